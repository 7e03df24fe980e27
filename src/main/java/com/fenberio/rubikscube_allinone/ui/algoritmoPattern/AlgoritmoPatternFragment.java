/*
 * Builds a scrolling list of numbered pattern entries. onCreateView inflates the layout and
 * constructs an interstitial ad service without keeping a reference to it. It then configures the
 * RecyclerView with a vertical linear layout and divider lines. Finally it hands AdapterAlgoritmo
 * the generated titles, an icon drawable and a fresh AlgoritmoPattern.
 */
package com.fenberio.rubikscube_allinone.ui.algoritmoPattern;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberio.rubikscube_allinone.R;
import com.fenberio.rubikscube_allinone.adapter.AdapterAlgoritmo;
import com.fenberio.rubikscube_allinone.model.AlgoritmoPattern;
import com.fenberio.rubikscube_allinone.service.InterstitialAdService;

import java.util.ArrayList;
import java.util.List;

public class AlgoritmoPatternFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_algoritmo, container, false);

        // Preparar propaganda
        new InterstitialAdService(getString(R.string.anuncio_intercalar_pattern), getContext(), getActivity());

        RecyclerView rv_aprendizado = rootView.findViewById(R.id.rv_algoritmo);

        rv_aprendizado.setLayoutManager(new LinearLayoutManager(getContext()));
        // Fixed size lets RecyclerView skip re-measuring itself when items change, since its size
        // does not depend on the adapter contents.
        rv_aprendizado.setHasFixedSize(true);


        DividerItemDecoration separador = new DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL);
        rv_aprendizado.addItemDecoration(separador);

        // The title list has exactly one entry per AlgoritmoPattern.ROL constant, so the titles
        // line up by position with those constants.
        rv_aprendizado.setAdapter(new AdapterAlgoritmo(getResources(), getTitulos(), R.drawable.ic_cubo_2, new AlgoritmoPattern()));
        return rootView;
    }

    /**
     * Builds titles numbered from 1 rather than 0. With three ROL constants it returns "Pattern
     * 1", "Pattern 2", "Pattern 3", and with none it returns an empty list.
     */
    private List<String> getTitulos() {
        List<String> titulos = new ArrayList<>();

        for (int i = 1; i <= AlgoritmoPattern.ROL.values().length; i++) {
            titulos.add("Pattern " + i);
        }

        return titulos;
    }
}
