/*
 * Shows the PLL case list. The view inflates the shared algorithm layout, starts an interstitial
 * ad load for the PLL ad unit, then sets up a vertical RecyclerView with dividers. It binds an
 * AdapterAlgoritmo built from twenty-one titles, a cube-face drawable and an AlgoritmoPLL model.
 */
package com.fenberio.rubikscube_allinone.ui.algoritmoPLL;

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
import com.fenberio.rubikscube_allinone.model.AlgoritmoPLL;
import com.fenberio.rubikscube_allinone.service.InterstitialAdService;

import java.util.Arrays;
import java.util.List;

public class AlgoritmoPllFragment extends Fragment {

    /**
     * The framework recreates fragments through a public no-argument constructor, so values should
     * not be passed in through constructors here.
     */
    public AlgoritmoPllFragment() {
//         Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_algoritmo, container, false);

        // Created only for its loading side effect; with no stored reference, whether an ad is
        // displayed depends on the random check after each load.
        new InterstitialAdService(getString(R.string.anuncio_intercalar_pll), getContext(), getActivity());

        RecyclerView rvAlgoritmoPLL = root.findViewById(R.id.rv_algoritmo);
        rvAlgoritmoPLL.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAlgoritmoPLL.setHasFixedSize(true);
        rvAlgoritmoPLL.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

        rvAlgoritmoPLL.setAdapter(new AdapterAlgoritmo(getResources(), getTitulos(), R.drawable.ic_cuboface, new AlgoritmoPLL()));
        return root;
    }

    private List<String> getTitulos(){
        // Twenty-one case names in alphabetical order; this list order is the order handed to the
        // adapter.
        return Arrays.asList(
                "PLL Aa",
                "PLL Ab",
                "PLL E",
                "PLL F",
                "PLL Ga",
                "PLL Gb",
                "PLL Gc",
                "PLL Gd",
                "PLL H",
                "PLL Ja",
                "PLL Jb",
                "PLL Na",
                "PLL Nb",
                "PLL Ra",
                "PLL Rb",
                "PLL T",
                "PLL Ua",
                "PLL Ub",
                "PLL V",
                "PLL Y",
                "PLL Z");
    }
}
