/*
 * Binds each entry of an Algoritmo object to a row showing a cube image, a title and up to two
 * algorithm lines. onBindViewHolder first calls selecionar(position) on the shared Algoritmo, then
 * reads the row's style and lines from it. The row count comes from algoritmos.cont(), while
 * titles come from a separate list read at the same position, so titulos needs at least that many
 * entries.
 */
package com.fenberio.rubikscube_allinone.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberio.rubikscube_allinone.R;
import com.fenberio.rubikscube_allinone.model.Algoritmo;

import java.util.ArrayList;
import java.util.List;

public class AdapterAlgoritmo extends RecyclerView.Adapter<AdapterAlgoritmo.MyViewHolder> {

    private final Resources resources;
    private final List<String> titulos;
    /**
     * Drawable resource id for the cube picture. It is resolved against a theme built per row, so
     * one template takes each row's style.
     */
    private final int templateCubo;
    private final Algoritmo algoritmos;

    public AdapterAlgoritmo(Resources resources, List<String> titulos, int templateCubo, Algoritmo algoritmos) {
        this.resources = resources;
        this.titulos = titulos;
        this.templateCubo = templateCubo;
        this.algoritmos = algoritmos;
    }

    @Override
    public AdapterAlgoritmo.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemLista = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_algoritmo, parent, false);

        return new AdapterAlgoritmo.MyViewHolder(itemLista);
    }

    @Override
    public void onBindViewHolder(AdapterAlgoritmo.MyViewHolder holder, int position) {

        // Fixed to COR.AMARELA on every bind, so get(cor) always asks for that variant's style.
        Algoritmo.COR cor = Algoritmo.COR.AMARELA;

        // Called before get(cor) and getAlgoritmo() below, so those reads come after this row's
        // position has been selected.
        algoritmos.selecionar(position);

        // Theme carrying the cube colours of the selected algorithm
        Resources.Theme tema = resources.newTheme();
        // The theme is new and empty, so with force false every attribute of the style is applied.
        tema.applyStyle(algoritmos.get(cor), false);

        // Resolving the template against tema makes its theme attributes take this row's values.
        holder.iv_algoritmo.setImageDrawable(ResourcesCompat.getDrawable(resources, templateCubo, tema));

        holder.tv_algoritmo_nome.setText(titulos.get(position));

        // The holder has exactly two text views, so the algorithm list must hold at most two
        // entries. A recycled holder may still show another row's lines, so both are cleared first.
        for (TextView tv : holder.tvs_algoritmo) tv.setText("");
        for (int i = 0; i < algoritmos.getAlgoritmo().size(); i++) {
            holder.tvs_algoritmo.get(i).setText(algoritmos.getAlgoritmo().get(i));

        }

    }

    @Override
    public int getItemCount() {
        // The count comes from the Algoritmo object, not from titulos.size().
        return algoritmos.cont();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_algoritmo;
        TextView tv_algoritmo_nome;
        /**
         * Index 0 is tv_algoritmo_1 and index 1 is tv_algoritmo_2, matching the indexes of
         * getAlgoritmo() used in onBindViewHolder.
         */
        List<TextView> tvs_algoritmo = new ArrayList<>();

        public MyViewHolder(View itemView) {
            super(itemView);

            iv_algoritmo = itemView.findViewById(R.id.iv_algoritmo);
            tv_algoritmo_nome = itemView.findViewById(R.id.tv_algoritmo_nome);
            tvs_algoritmo.add(itemView.findViewById(R.id.tv_algoritmo_1));
            tvs_algoritmo.add(itemView.findViewById(R.id.tv_algoritmo_2));

        }
    }
}
