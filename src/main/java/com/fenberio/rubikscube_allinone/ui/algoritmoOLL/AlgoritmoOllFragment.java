/*
 * Builds the OLL screen by inflating the shared algorithm layout, setting up its RecyclerView and
 * giving it an AdapterAlgoritmo backed by a new AlgoritmoOLL model. Titles come from counting the
 * model's ROL constants, so list length and case count stay in step.
 */
package com.fenberio.rubikscube_allinone.ui.algoritmoOLL;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberio.rubikscube_allinone.R;
import com.fenberio.rubikscube_allinone.adapter.AdapterAlgoritmo;
import com.fenberio.rubikscube_allinone.model.AlgoritmoOLL;
import com.fenberio.rubikscube_allinone.service.InterstitialAdService;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists OLL cases in a RecyclerView, with one numbered title for each AlgoritmoOLL.ROL constant.
 */
public class AlgoritmoOllFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_algoritmo, container, false);

        // The instance is not stored, so whatever it does has to start in its constructor; it gets
        // this screen's ad unit string, the context and the activity.
        new InterstitialAdService(getString(R.string.anuncio_intercalar_oll), getContext(), getActivity());

        RecyclerView rvAlgoritmoOLL = root.findViewById(R.id.rv_algoritmo);
        rvAlgoritmoOLL.setLayoutManager(new LinearLayoutManager(getContext()));
        // Fixed size lets the list skip relayout of itself when its items change, because its own
        // size comes from the layout, not the item count.
        rvAlgoritmoOLL.setHasFixedSize(true);
        rvAlgoritmoOLL.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

        // The adapter pairs title i with case i of the model, so getTitulos must produce exactly
        // one title per case.
        rvAlgoritmoOLL.setAdapter(new AdapterAlgoritmo(getResources(), getTitulos(), R.drawable.ic_cuboface_2, new AlgoritmoOLL()));
        return root;
    }

    private List<String> getTitulos(){
        List<String> titulos = new ArrayList<>();
        // Numbering starts at 1: with n constants the titles run "OLL 1" to "OLL n".
        for (int i = 1; i <= AlgoritmoOLL.ROL.values().length; i++)
            titulos.add("OLL " + i);
        return titulos;
    }

}
