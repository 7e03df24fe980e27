/*
 * Shows the COLL case list. The view inflates the shared algorithm layout, sets up a vertical
 * RecyclerView with dividers and binds an AdapterAlgoritmo built from the title list, a cube-face
 * drawable and an AlgoritmoCOLL model. An interstitial ad service for the COLL ad unit is also
 * created each time the view is built.
 */
package com.fenberio.rubikscube_allinone.ui.algoritmoCOLL;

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
import com.fenberio.rubikscube_allinone.model.AlgoritmoCOLL;
import com.fenberio.rubikscube_allinone.service.InterstitialAdService;

import java.util.Arrays;
import java.util.List;

public class AlgoritmoCollFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_algoritmo, container, false);

        // The service begins loading when it is constructed. No reference is kept, so
        // verificarPropaganda can't be called here, and only the one-in-four show after a load can
        // display an ad.
        new InterstitialAdService(getString(R.string.anuncio_intercalar_coll), getContext(), getActivity());

        RecyclerView rvAlgoritmoCOLL = root.findViewById(R.id.rv_algoritmo);
        rvAlgoritmoCOLL.setLayoutManager(new LinearLayoutManager(getContext()));
        // Declares that item changes won't alter the RecyclerView's own size, which lets it skip
        // full relayouts.
        rvAlgoritmoCOLL.setHasFixedSize(true);
        // requireContext throws if the fragment is not attached, and the fragment is attached
        // during onCreateView.
        rvAlgoritmoCOLL.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

        rvAlgoritmoCOLL.setAdapter(new AdapterAlgoritmo(getResources(), getTitulos(), R.drawable.ic_cuboface_3, new AlgoritmoCOLL()));
        return root;
    }

    private List<String> getTitulos(){
        // Forty titles: six each for U, T, L, Pi, Sune and Antisune, and four for H; Arrays.asList
        // returns a fixed-size list backed by this array.
        return Arrays.asList(
                "COLL U 1", "COLL U 2", "COLL U 3", "COLL U 4", "COLL U 5", "COLL U 6",
                "COLL T 1", "COLL T 2", "COLL T 3", "COLL T 4", "COLL T 5", "COLL T 6",
                "COLL L 1", "COLL L 2", "COLL L 3", "COLL L 4", "COLL L 5", "COLL L 6",
                "COLL Pi 1", "COLL Pi 2", "COLL Pi 3", "COLL Pi 4", "COLL Pi 5", "COLL Pi 6",
                "COLL H 1", "COLL H 2", "COLL H 3", "COLL H 4",
                "COLL Sune 1", "COLL Sune 2", "COLL Sune 3", "COLL Sune 4", "COLL Sune 5", "COLL Sune 6",
                "COLL Antisune 1", "COLL Antisune 2", "COLL Antisune 3", "COLL Antisune 4", "COLL Antisune 5", "COLL Antisune 6"
        );
    }
}
