/*
 * Shows the single result of one Recorde passed in the launching Intent: its modalidade, its time,
 * the person's nome and pais, the competition's nome, a YouTube video and a banner ad. The person
 * and competition are read live from the "pessoa" and "competicao" nodes by the ids stored in the
 * record's single entry. Listeners for both are attached in onCreate and removed in onDestroy. The
 * video is cued once the embedded player finishes initializing.
 */
package com.fenberio.rubikscube_allinone.ui.recordes;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.fenberio.rubikscube_allinone.R;
import com.fenberio.rubikscube_allinone.model.Competicao;
import com.fenberio.rubikscube_allinone.model.Pessoa;
import com.fenberio.rubikscube_allinone.model.Recorde;

public class RecordeSingleActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    /**
     * onCreate assumes the Intent has extras holding a Serializable Recorde under this key.
     */
    private static final String ARG_RECORDE = "recorde";

    /**
     * Created once in onCreate, after setContentView, and reused by every database callback.
     */
    private MyViewHolder holder;
    private Recorde recorde;

    /**
     * Both hold the latest snapshot values and are overwritten on each change.
     */
    private Competicao competicao;
    private Pessoa pessoa;
    private ValueEventListener pessoaListener;
    private ValueEventListener competicaoListener;

    /**
     * Roots of the lookups; the child ids come from the record's single entry.
     */
    private final DatabaseReference pessoaRef = FirebaseDatabase.getInstance().getReference("pessoa");
    private final DatabaseReference competicaoRef = FirebaseDatabase.getInstance().getReference("competicao");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recorde_single);

        // Must run before getPessoa and getCompeticao, which read their child ids from this
        // record.
        recorde = (Recorde) getIntent().getExtras().getSerializable(ARG_RECORDE);

        holder = new MyViewHolder(this);

        // Formatted with an empty argument so these labels have text until the database answers.
        holder.tv_nome.setText(getString(R.string.texto_nome, ""));
        holder.tv_pais.setText(getString(R.string.texto_pais, ""));
        holder.tv_competicao.setText(getString(R.string.texto_competicao, ""));

        getPessoa();
        getCompeticao();

        holder.tv_modalidade.setText(recorde.getModalidade());
        holder.tv_tempo.setText(getString(R.string.texto_tempo, recorde.getSingle().getTempo()));

        YouTubePlayerView youTubePlayerView = findViewById(R.id.viewYoutubePlayerSingle);
        // Passes this activity as the listener, so the outcome arrives at onInitializationSuccess
        // or onInitializationFailure.
        youTubePlayerView.initialize(getString(R.string.google_api_key), this);

        mostrarPropagandaFaixa();
    }

    private void mostrarPropagandaFaixa() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = findViewById(R.id.adViewRecordeSingle);
        adView.loadAd(adRequest);
    }

    private void getPessoa() {
        pessoaListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // The listener stays attached until onDestroy, so the labels refresh whenever this
                // person entry changes.
                pessoa = dataSnapshot.getValue(Pessoa.class);

                holder.tv_nome.setText(getString(R.string.texto_nome, pessoa.getNome()));
                holder.tv_pais.setText(getString(R.string.texto_pais, pessoa.getPais()));
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Log.w("TAG", "loadPost:onCancelled", databaseError.toException());
            }
        };

        // Listens on one child only, so changes to other people never reach this callback.
        pessoaRef.child(recorde.getSingle().getPessoa()).addValueEventListener(pessoaListener);
    }

    private void getCompeticao() {
        competicaoListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Fires again on every change to this competition entry until onDestroy removes
                // the listener.
                competicao = dataSnapshot.getValue(Competicao.class);
                holder.tv_competicao.setText(getString(R.string.texto_competicao, competicao.getNome()));
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Log.w("TAG", "loadPost:onCancelled", databaseError.toException());
            }
        };
        competicaoRef.child(recorde.getSingle().getCompeticao()).addValueEventListener(competicaoListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Builds new child references with the same paths used when adding; Firebase matches the
        // listener to remove by path, not by reference object.
        pessoaRef.child(recorde.getSingle().getPessoa()).removeEventListener(pessoaListener);
        competicaoRef.child(recorde.getSingle().getCompeticao()).removeEventListener(competicaoListener);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean restored) {
        // When restored is true the player has resumed its earlier state, so cueing again would
        // reset it; cueVideo loads the video without starting playback.
        if (!restored) {
            youTubePlayer.cueVideo(recorde.getSingle().getYoutube());
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult results) {

    }

    /**
     * Looks up the five TextViews once; it must be created after setContentView, or every lookup
     * returns null.
     */
    public static class MyViewHolder {
        TextView tv_modalidade;
        TextView tv_tempo;
        TextView tv_nome;
        TextView tv_pais;
        TextView tv_competicao;

        public MyViewHolder(Activity activity) {
            tv_modalidade = activity.findViewById(R.id.tv_modalidade_single);
            tv_tempo = activity.findViewById(R.id.tv_texto_tempo_single);
            tv_nome = activity.findViewById(R.id.tv_texto_nome_single);
            tv_pais = activity.findViewById(R.id.tv_pais_single);
            tv_competicao = activity.findViewById(R.id.tv_competicao_single);
        }
    }


}
