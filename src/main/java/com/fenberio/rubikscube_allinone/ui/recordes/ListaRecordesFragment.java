/*
 * Lists the entries of the "recorde" node of the Firebase Realtime Database in a vertical
 * RecyclerView with dividers. onCreateView creates an InterstitialAdService, sets up the list, and
 * attaches a value listener that rebuilds the list whenever anything under that node changes.
 * onDestroyView detaches that same listener.
 */
package com.fenberio.rubikscube_allinone.ui.recordes;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.fenberio.rubikscube_allinone.R;
import com.fenberio.rubikscube_allinone.adapter.AdapterRecordesMundiais;
import com.fenberio.rubikscube_allinone.databinding.FragmentListaRecordesBinding;
import com.fenberio.rubikscube_allinone.model.Recorde;
import com.fenberio.rubikscube_allinone.service.InterstitialAdService;

import java.util.ArrayList;
import java.util.List;

public class ListaRecordesFragment extends Fragment {
    /**
     * Reused across snapshots and cleared before each refill, so repeated updates never pile up
     * duplicate rows.
     */
    private final List<Recorde> recordes = new ArrayList<>();
    private final DatabaseReference recordeRef = FirebaseDatabase.getInstance().getReference("recorde");
    /**
     * Kept in a field so onDestroyView removes exactly the listener that onCreateView added.
     */
    private ValueEventListener recordesListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentListaRecordesBinding binding = FragmentListaRecordesBinding.inflate(inflater, container, false);
        ConstraintLayout root = binding.getRoot();

        // The created instance is not stored in any field.
        new InterstitialAdService(getString(R.string.anuncio_intercalar_recorde), getContext(), getActivity());

        binding.rvRecordesMundiais.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvRecordesMundiais.setHasFixedSize(true);
        binding.rvRecordesMundiais.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

        recordesListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Each snapshot carries the whole node, so the list is rebuilt from scratch rather
                // than patched.
                recordes.clear();
                dataSnapshot.getChildren().forEach(data -> {
                    Recorde recorde = data.getValue(Recorde.class);
                    recordes.add(recorde);
                });
                // A new adapter is set for every snapshot instead of notifying the old one.
                binding.rvRecordesMundiais.setAdapter(new AdapterRecordesMundiais(recordes));
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Log.w("TAG", "loadPost:onCancelled", databaseError.toException());
            }
        };
        recordeRef.addValueEventListener(recordesListener);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, snapshots would keep arriving after the view is gone and would write to a
        // RecyclerView that is no longer shown.
        recordeRef.removeEventListener(recordesListener);
    }


}
