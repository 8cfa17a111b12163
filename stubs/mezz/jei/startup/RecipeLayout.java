// Stand-in for JEI's recipe layout: slots placed by a category, filled with the recipe's ingredients in order.
package mezz.jei.startup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.ingredient.IGuiItemStackGroup;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.ingredients.IIngredients;

public class RecipeLayout implements IRecipeLayout, IGuiItemStackGroup, IIngredients {
    public final List<Object> inputs = new ArrayList<>(), outputs = new ArrayList<>();
    public final Map<Integer, String> slots = new TreeMap<>();
    private final Map<Integer, Boolean> slotIsInput = new TreeMap<>();

    /**
     * The ingredient type is ignored and inputs accumulate across calls, whereas JEI stores them
     * per type and a later call replaces earlier ones.
     */
    @Override public <T> void setInputs(IIngredientType<T> ingredientType, List<T> input) { inputs.addAll(input); }

    @Override public <T> void setOutput(IIngredientType<T> ingredientType, T output) { outputs.add(output); }

    @Override public IGuiItemStackGroup getItemStacks() { return this; }

    @Override
    public void init(int slotIndex, boolean input, int xPosition, int yPosition) {
        slots.put(slotIndex, (input ? "input" : "output") + " at (" + xPosition + ", " + yPosition + ")");
        slotIsInput.put(slotIndex, input);
    }

    @Override
    public void set(IIngredients ingredients) {
        RecipeLayout given = (RecipeLayout) ingredients;
        int in = 0, out = 0;
        for (Map.Entry<Integer, Boolean> slot : slotIsInput.entrySet()) {
            List<Object> from = slot.getValue() ? given.inputs : given.outputs;
            int i = slot.getValue() ? in++ : out++;
            if (i < from.size()) slots.put(slot.getKey(), slots.get(slot.getKey()) + ": " + from.get(i));
        }
    }
}
