/*
 * Shows one row per Recorde with its event name and its single and average times. Each row has two
 * buttons that open RecordeSingleActivity and RecordeAvgActivity. Each button puts the row's
 * Recorde into the Intent under the key "recorde". The average button is disabled only for the
 * exact event name "3x3x3 Multi-Blind".
 */
package com.fenberio.rubikscube_allinone.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenberio.rubikscube_allinone.R;
import com.fenberio.rubikscube_allinone.model.Recorde;
import com.fenberio.rubikscube_allinone.ui.recordes.RecordeAvgActivity;
import com.fenberio.rubikscube_allinone.ui.recordes.RecordeSingleActivity;

import java.util.List;

public class AdapterRecordesMundiais extends RecyclerView.Adapter<AdapterRecordesMundiais.MyViewHolder> {

    /**
     * Backs both the row count and the Recorde looked up again when a button is clicked.
     */
    private final List<Recorde> recordes;

    public AdapterRecordesMundiais(List<Recorde> recordes) {
        this.recordes = recordes;
    }

    @Override
    public AdapterRecordesMundiais.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemLista = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_recordes_mundiais, parent, false);

        return new AdapterRecordesMundiais.MyViewHolder(itemLista);
    }

    @Override
    public void onBindViewHolder(AdapterRecordesMundiais.MyViewHolder holder, int position) {

        Recorde recorde = recordes.get(position);

        holder.tv_modalidade.setText(recorde.getModalidade());

        // Both getSingle() and getAverage() are dereferenced, so each Recorde shown here needs
        // both parts, including the Multi-Blind row.
        holder.tv_tempo_single.setText(recorde.getSingle().getTempo());
        holder.tv_tempo_avg.setText(recorde.getAverage().getTempo());

        // Holders are recycled, so a holder that last showed the Multi-Blind row would keep a
        // disabled button unless it is re-enabled before the check below.
        holder.bt_detalhe_avg.setEnabled(true);

        // Each bind replaces the listener. The lambda keeps this bind's position and reads the
        // list at that index when clicked.
        holder.bt_detalhe_single.setOnClickListener(view -> {

            Intent intent = new Intent(view.getContext(), RecordeSingleActivity.class);
            intent.putExtra("recorde", recordes.get(position));

            // Started from the context of the clicked view, which is the context the row was
            // inflated in.
            view.getContext().startActivity(intent);

        });

        holder.bt_detalhe_avg.setOnClickListener(view -> {

            Intent intent = new Intent(view.getContext(), RecordeAvgActivity.class);
            intent.putExtra("recorde", recordes.get(position));

            view.getContext().startActivity(intent);

        });

        // Multi-Blind has no average record
        if (recorde.getModalidade().equals("3x3x3 Multi-Blind")) {
            // The match is exact and case-sensitive, so any other spelling leaves the button
            // enabled. A disabled button does not deliver clicks, so its listener stays set but
            // does not fire.
            holder.bt_detalhe_avg.setEnabled(false);
        }

    }

    @Override
    public int getItemCount() {
        return recordes.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_modalidade;
        TextView tv_tempo_single;
        TextView tv_tempo_avg;

        Button bt_detalhe_single;
        Button bt_detalhe_avg;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_modalidade = itemView.findViewById(R.id.tv_modalidade);

            tv_tempo_single = itemView.findViewById(R.id.tv_tempo_single);
            tv_tempo_avg = itemView.findViewById(R.id.tv_tempo_avg);

            bt_detalhe_single = itemView.findViewById(R.id.bt_detalhe_single);
            bt_detalhe_avg = itemView.findViewById(R.id.bt_detalhe_avg);

        }
    }
}
