/*
 * Wraps the inflated home layout: a ConstraintLayout root plus eleven buttons looked up by id. The
 * static inflate method builds the view tree, optionally attaches it to a parent, and passes the
 * root to the private constructor, which resolves every button once. Callers then reach the
 * buttons as fields and hand getRoot() back as the screen's view. The layout's root element must
 * be a ConstraintLayout and must contain each id used below.
 */
package com.fenberio.rubikscube_allinone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenberio.rubikscube_allinone.R;

/**
 * View binding for fragment_home.xml, as the Android build generates it: one field per view with
 * an id that the home screen uses.
 */
public final class FragmentHomeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull public final Button btTreinoReconhecimentoPll;
    @NonNull public final Button btAlgoritmosF2l;
    @NonNull public final Button btAlgoritmosOll;
    @NonNull public final Button btAlgoritmosPll;
    @NonNull public final Button btRecordesMundiais;
    @NonNull public final Button btPattern;
    @NonNull public final Button btCfopAnalise;
    @NonNull public final Button btAlgoritmosColl;
    @NonNull public final Button btDoar1Home;
    @NonNull public final Button btDoar2Home;
    @NonNull public final Button btDoar5Home;

    /**
     * Each findViewById runs once, at construction, so the fields point at the views of this one
     * inflation; an id missing from fragment_home leaves its field null despite the annotation.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        btTreinoReconhecimentoPll = rootView.findViewById(R.id.bt_treino_reconhecimento_pll);
        btAlgoritmosF2l = rootView.findViewById(R.id.bt_algoritmos_f2l);
        btAlgoritmosOll = rootView.findViewById(R.id.bt_algoritmos_oll);
        btAlgoritmosPll = rootView.findViewById(R.id.bt_algoritmos_pll);
        btRecordesMundiais = rootView.findViewById(R.id.bt_recordes_mundiais);
        btPattern = rootView.findViewById(R.id.bt_pattern);
        btCfopAnalise = rootView.findViewById(R.id.bt_cfop_analise);
        btAlgoritmosColl = rootView.findViewById(R.id.bt_algoritmos_coll);
        btDoar1Home = rootView.findViewById(R.id.bt_doar_1_home);
        btDoar2Home = rootView.findViewById(R.id.bt_doar_2_home);
        btDoar5Home = rootView.findViewById(R.id.bt_doar_5_home);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, with LayoutParams taken
        // from parent; with true, inflate would return parent and the ConstraintLayout cast below
        // would fail.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast holds only while the root element of fragment_home is a ConstraintLayout.
        return new FragmentHomeBinding((ConstraintLayout) root);
    }
}
