/*
 * Robolectric tests of the home screen. The first test walks eight buttons, each paired by index
 * with the fragment it must open. After each one it presses back and expects HomeFragment again,
 * and the OLL list must hold 57 entries. The second test relies on the billing stub: each donation
 * tap ends unpaid with no dialog. A purchase then delivered to the last built BillingClient must
 * bring up the thank-you dialog.
 */
package com.fenberio.rubikscube_allinone.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.fenberio.rubikscube_allinone.MainActivity;
import com.fenberio.rubikscube_allinone.R;
import com.fenberio.rubikscube_allinone.ui.algoritmoCOLL.AlgoritmoCollFragment;
import com.fenberio.rubikscube_allinone.ui.algoritmoF2L.AlgoritmoF2lFragment;
import com.fenberio.rubikscube_allinone.ui.algoritmoOLL.AlgoritmoOllFragment;
import com.fenberio.rubikscube_allinone.ui.algoritmoPLL.AlgoritmoPllFragment;
import com.fenberio.rubikscube_allinone.ui.algoritmoPattern.AlgoritmoPatternFragment;
import com.fenberio.rubikscube_allinone.ui.cfopAnalise.CfopAnaliseFragment;
import com.fenberio.rubikscube_allinone.ui.gallery.TreinoReconhecimentoPLLFragment;
import com.fenberio.rubikscube_allinone.ui.recordes.ListaRecordesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void botoesAbremSuasTelasEBackVoltaParaHome() {
        // Paired by index with telas, so both arrays need the same length and order.
        int[] botoes = {R.id.bt_treino_reconhecimento_pll, R.id.bt_algoritmos_f2l, R.id.bt_algoritmos_oll,
                R.id.bt_algoritmos_pll, R.id.bt_recordes_mundiais, R.id.bt_pattern, R.id.bt_cfop_analise,
                R.id.bt_algoritmos_coll};
        Class<?>[] telas = {TreinoReconhecimentoPLLFragment.class, AlgoritmoF2lFragment.class,
                AlgoritmoOllFragment.class, AlgoritmoPllFragment.class, ListaRecordesFragment.class,
                AlgoritmoPatternFragment.class, CfopAnaliseFragment.class, AlgoritmoCollFragment.class};
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity a = c.get();
            for (int i = 0; i < botoes.length; i++) {
                a.findViewById(botoes[i]).performClick();
                // Idling lets the navigation finish before the current fragment is read.
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(telas[i], telaAtual(a).getClass());
                if (botoes[i] == R.id.bt_algoritmos_oll) {
                    assertEquals(57, ((RecyclerView) a.findViewById(R.id.rv_algoritmo)).getAdapter().getItemCount());
                }

                // Back goes through the activity's dispatcher and must land on HomeFragment before
                // the next button is tried, since every button lives on the home screen.
                a.getOnBackPressedDispatcher().onBackPressed();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(HomeFragment.class, telaAtual(a).getClass());
            }
        }
    }

    @Test
    public void doacaoSemPagamentoNaoAgradeceECompraConsumidaAgradece() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity a = c.get();
            // Lets the billing answers, which the stub posts to the main thread, reach the screen
            // before the buttons are checked.
            shadowOf(Looper.getMainLooper()).idle();
            for (int botao : new int[]{R.id.bt_doar_1_home, R.id.bt_doar_2_home, R.id.bt_doar_5_home}) {
                // The product details reached the button: a tap launches the billing flow, which
                // the stand-in ends unpaid
                assertTrue(a.findViewById(botao).hasOnClickListeners());
                a.findViewById(botao).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                // An unpaid flow must show no dialog.
                assertNull(ShadowDialog.getLatestDialog());
            }

            // The purchase carries only the token "token-1"; the stub ignores the signature
            // string.
            BillingClient.deliverPurchaseForTest(new Purchase("{\"purchaseToken\":\"token-1\"}", "assinatura"));
            // Runs whatever the purchase handling posted to the main thread; the dialog is
            // expected only after that.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialogo = ShadowDialog.getLatestDialog();
            assertTrue(dialogo.isShowing());
            // The thank-you text sits in the dialog's standard message view.
            assertEquals(a.getString(R.string.texto_agradecimento),
                    ((TextView) dialogo.findViewById(android.R.id.message)).getText().toString());
        }
    }

    /**
     * The current screen is the fragment inside the nav host's child manager, found under the same
     * container id.
     */
    private static Fragment telaAtual(MainActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }
}
