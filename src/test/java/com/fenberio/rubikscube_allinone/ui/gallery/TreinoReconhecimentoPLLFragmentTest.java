/*
 * Robolectric test of the PLL recognition trainer. It reads the case the fragment picked, then
 * finds the matching answer and a wrong one among the 21 buttons. It checks the button colours,
 * the result icon and the next button across a wrong guess, a right guess and a new round.
 */
package com.fenberio.rubikscube_allinone.ui.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.fenberio.rubikscube_allinone.MainActivity;
import com.fenberio.rubikscube_allinone.MainActivityTest;
import com.fenberio.rubikscube_allinone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TreinoReconhecimentoPLLFragmentTest {

    @Test
    public void palpiteErradoFicaVermelhoCertoVerdeEProximoComecaOutraRodada() {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity a = c.get();
            MainActivityTest.abrir(a, R.id.nav_treino_reconhecimento_pll);
            // The trainer is the primary navigation fragment of the nav host's child manager; the
            // test needs it to read the chosen case.
            TreinoReconhecimentoPLLFragment treino = (TreinoReconhecimentoPLLFragment) a.getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
            ImageView figura = a.findViewById(R.id.imageView11);
            Button proximo = a.findViewById(R.id.bt_proximo);
            // The answer buttons are the children of the grid that holds the AA button.
            GridLayout respostas = (GridLayout) a.findViewById(R.id.bt_pll_aa).getParent();
            assertEquals(21, respostas.getChildCount());
            assertNotNull(figura.getDrawable());
            assertFalse(proximo.isEnabled());

            String certa = treino.temaPLL.getPLLescolhida();
            Button botaoCerto = null;
            Button botaoErrado = null;
            for (int i = 0; i < respostas.getChildCount(); i++) {
                Button b = (Button) respostas.getChildAt(i);
                assertEquals(Color.BLACK, cor(b));
                // Every other button is assigned to botaoErrado, so it ends up as the last wrong
                // button in the grid.
                if (b.getText().toString().equals(certa)) botaoCerto = b;
                else botaoErrado = b;
            }

            botaoErrado.performClick();
            // After a wrong guess, that button turns red, the right answer shows in green, the
            // cancel icon appears and next is enabled.
            assertEquals(Color.RED, cor(botaoErrado));
            assertEquals(Color.GREEN, cor(botaoCerto));
            assertEquals(R.drawable.ic_baseline_cancel_24, shadowOf(figura.getDrawable()).getCreatedFromResId());
            assertTrue(proximo.isEnabled());

            botaoCerto.performClick();
            // A right guess after a wrong one still swaps the icon to the check mark.
            assertEquals(R.drawable.ic_baseline_check_circle_24, shadowOf(figura.getDrawable()).getCreatedFromResId());

            proximo.performClick();
            // Next starts a new round: the button is disabled again and both buttons are back to
            // black.
            assertFalse(proximo.isEnabled());
            assertEquals(Color.BLACK, cor(botaoErrado));
            assertEquals(Color.BLACK, cor(botaoCerto));
        }
    }

    private static int cor(Button b) {
        // The cast to ColorDrawable requires the buttons' backgrounds to be plain colours.
        return ((ColorDrawable) b.getBackground()).getColor();
    }
}
