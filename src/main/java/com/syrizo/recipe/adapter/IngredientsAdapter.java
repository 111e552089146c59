/*
 * Lists Ingredient items as rows showing a name and a measurement-and-quantity line, reusing
 * recycled row views via a ViewHolder stored in each view's tag.
 */
package com.syrizo.recipe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;
import com.syrizo.recipe.model.Ingredient;

import java.util.List;

public class IngredientsAdapter extends BaseAdapter {
    
    private Context mContext;
    private List<Ingredient> ingredients;
    
    public IngredientsAdapter(Context mContext, List<Ingredient> ingredients){
        this.mContext = mContext;
        this.ingredients = ingredients;
    }

    @Override
    public int getCount() {
        // There is no null check, so a null list throws here.
        return ingredients.size();
    }

    @Override
    public Ingredient getItem(int position) {
        return ingredients.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so they change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A new row gets its ViewHolder stored as the tag; a recycled row reads it back, which
        // works only for views created by this method.
        if(convertView == null){
            // Inflating with a null parent drops the layout params declared on the row's root
            // element.
            convertView = inflater.inflate(R.layout.recipe_single_row_ingredients,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        Ingredient ingredient = ingredients.get(position);
        viewHolder.tvIngredient.setText(ingredient.getIngredientsName());
        // Measurement comes first and quantity second, joined by one space.
        viewHolder.tvIngredientValue.setText(ingredient.getIngredientsMeasurement() + " " + ingredient.getIngredientsQty());
        
        return convertView;
    }

    /**
     * Inner class whose fields ButterKnife fills through
     * IngredientsAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder {


        @BindView(R.id.tvIngredient)
        TextView tvIngredient;
        @BindView(R.id.tvIngredientValue)
        TextView tvIngredientValue;

        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }

    }
}
