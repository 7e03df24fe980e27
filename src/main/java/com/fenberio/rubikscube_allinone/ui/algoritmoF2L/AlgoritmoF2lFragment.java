/*
 * Shows the F2L case list in the shared algorithm layout. A vertical RecyclerView with dividers is
 * bound to an AdapterAlgoritmo that uses generated titles, an F2L cube drawable and an
 * AlgoritmoF2L model. Building the view also starts an interstitial ad load for the F2L ad unit.
 */
package com.fenberio.rubikscube_allinone.ui.algoritmoF2L;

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
import com.fenberio.rubikscube_allinone.model.AlgoritmoF2L;
import com.fenberio.rubikscube_allinone.service.InterstitialAdService;

import java.util.ArrayList;
import java.util.List;

public class AlgoritmoF2lFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_algoritmo, container, false);

        // No reference is kept, so this service can only show an ad through its random check when
        // a load completes.
        new InterstitialAdService(getString(R.string.anuncio_intercalar_f2l), getContext(), getActivity());

        RecyclerView rvAlgoritmoF2L = root.findViewById(R.id.rv_algoritmo);
        rvAlgoritmoF2L.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAlgoritmoF2L.setHasFixedSize(true);
        rvAlgoritmoF2L.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

        rvAlgoritmoF2L.setAdapter(new AdapterAlgoritmo(getResources(), getTitulos(), R.drawable.ic_cubo_f2l,new AlgoritmoF2L()));
        return root;
    }

    private List<String> getTitulos(){
        // Titles are generated from the size of the AlgoritmoF2L.ROL enum, so the list always has
        // the same length as the enum; with three values it would read F2L 1, F2L 2, F2L 3.
        List<String> titulos = new ArrayList<>();
        for (int i = 1; i <= AlgoritmoF2L.ROL.values().length; i++)
            titulos.add("F2L " + i);
        return titulos;
    }

}
