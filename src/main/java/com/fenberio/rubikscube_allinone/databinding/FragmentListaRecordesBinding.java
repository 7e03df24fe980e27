/*
 * Wraps the records-list layout: a ConstraintLayout root and one RecyclerView resolved by id.
 * inflate builds the tree, optionally attaches it, and the private constructor looks the list up
 * once.
 */
package com.fenberio.rubikscube_allinone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenberio.rubikscube_allinone.R;

/**
 * View binding for fragment_lista_recordes.xml, as the Android build generates it.
 */
public final class FragmentListaRecordesBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvRecordesMundiais;

    private FragmentListaRecordesBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        rvRecordesMundiais = rootView.findViewById(R.id.rv_recordes_mundiais);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentListaRecordesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root itself is returned and the cast below works;
        // attachToParent then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_lista_recordes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentListaRecordesBinding((ConstraintLayout) root);
    }
}
