/*
 * Robolectric test of the world-records list and its two detail screens. It checks the four rows,
 * the first row's times, and that the Multi-Blind row's average button is disabled. It then taps
 * each details button, takes the intent the activity started and builds that activity from it. On
 * each detail screen it checks the formatted time, person, country and competition, the video id
 * and the ad view.
 */
package com.fenberio.rubikscube_allinone.ui.recordes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenberio.rubikscube_allinone.MainActivity;
import com.fenberio.rubikscube_allinone.MainActivityTest;
import com.fenberio.rubikscube_allinone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ListaRecordesFragmentTest {

    @Test
    public void listaVemDoBancoEDetalhesMostramPessoaCompeticaoEVideo() {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity a = c.get();
            MainActivityTest.abrir(a, R.id.nav_recordes_mundiais);
            RecyclerView rv = a.findViewById(R.id.rv_recordes_mundiais);
            // Four categories are expected: row 0 is 3x3x3 and row 3 is Multi-Blind.
            assertEquals(4, rv.getAdapter().getItemCount());

            // findViewHolderForAdapterPosition only finds rows that are laid out, so rows 0 and 3
            // must be bound on screen.
            View linha = rv.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("3x3x3 Cube", texto(linha, R.id.tv_modalidade));
            assertEquals("4.21", texto(linha, R.id.tv_tempo_single));
            assertEquals("5.02", texto(linha, R.id.tv_tempo_avg));
            assertTrue(linha.findViewById(R.id.bt_detalhe_avg).isEnabled());
            View multiBlind = rv.findViewHolderForAdapterPosition(3).itemView;
            assertEquals("3x3x3 Multi-Blind", texto(multiBlind, R.id.tv_modalidade));
            // The Multi-Blind row's average button must be disabled, unlike the first row's.
            assertFalse(multiBlind.findViewById(R.id.bt_detalhe_avg).isEnabled());

            linha.findViewById(R.id.bt_detalhe_single).performClick();
            // Robolectric records the started intent without launching it, so the test builds the
            // activity from that intent to see what its extras carry.
            Intent single = shadowOf(a).getNextStartedActivity();
            assertEquals(RecordeSingleActivity.class.getName(), single.getComponent().getClassName());
            try (ActivityController<RecordeSingleActivity> d = Robolectric.buildActivity(RecordeSingleActivity.class, single).setup()) {
                // Idling lets any work the detail screen posted to the main thread finish before
                // its views are read.
                shadowOf(Looper.getMainLooper()).idle();
                assertDetalhe(d.get(), "4.21", "Ana Exemplo", "Brasil", "Campeonato Exemplo 2020", "amostra333s",
                        R.id.tv_texto_tempo_single, R.id.tv_texto_nome_single, R.id.tv_pais_single,
                        R.id.tv_competicao_single, R.id.viewYoutubePlayerSingle, R.id.adViewRecordeSingle);
            }

            linha.findViewById(R.id.bt_detalhe_avg).performClick();
            Intent avg = shadowOf(a).getNextStartedActivity();
            assertEquals(RecordeAvgActivity.class.getName(), avg.getComponent().getClassName());
            try (ActivityController<RecordeAvgActivity> d = Robolectric.buildActivity(RecordeAvgActivity.class, avg).setup()) {
                shadowOf(Looper.getMainLooper()).idle();
                assertDetalhe(d.get(), "5.02", "Bruno Amostra", "Portugal", "Open de Amostra 2021", "amostra333a",
                        R.id.tv_texto_tempo_avg, R.id.tv_texto_nome_avg, R.id.tv_pais_avg,
                        R.id.tv_competicao_avg, R.id.viewYoutubePlayerAvg, R.id.adViewRecordeAvg);
            }
        }
    }

    /**
     * Each text must equal its string resource filled with the expected value. The player view is
     * read as a TextView that holds the video id, and the ad view must be shown.
     */
    private static void assertDetalhe(Activity d, String tempo, String nome, String pais, String competicao, String video,
                                      int tvTempo, int tvNome, int tvPais, int tvCompeticao, int player, int anuncio) {
        View tela = d.getWindow().getDecorView();
        assertEquals(d.getString(R.string.texto_tempo, tempo), texto(tela, tvTempo));
        assertEquals(d.getString(R.string.texto_nome, nome), texto(tela, tvNome));
        assertEquals(d.getString(R.string.texto_pais, pais), texto(tela, tvPais));
        assertEquals(d.getString(R.string.texto_competicao, competicao), texto(tela, tvCompeticao));
        assertEquals(video, texto(tela, player));
        // isShown needs the view and each of its ancestors to be visible.
        assertTrue(d.findViewById(anuncio).isShown());
    }

    private static String texto(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
