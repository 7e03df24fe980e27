/*
 * Robolectric tests of the CFOP analysis screen. Each check sets the four seek bars (cross, F2L,
 * OLL and PLL, in seconds), taps the analyse button and reads the text views. The reference time
 * of each phase scales with the total, and the phase above its reference is named as the one to
 * improve. Totals of 8 s and 61 s give the limit message instead, and a total that lands exactly
 * on the reference names nothing.
 */
package com.fenberio.rubikscube_allinone.ui.cfopAnalise;

import static org.junit.Assert.assertEquals;

import android.widget.SeekBar;
import android.widget.TextView;

import com.fenberio.rubikscube_allinone.MainActivity;
import com.fenberio.rubikscube_allinone.MainActivityTest;
import com.fenberio.rubikscube_allinone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CfopAnaliseFragmentTest {

    /**
     * Shared by analisar and texto; each test sets it before calling them.
     */
    private MainActivity a;

    @Test
    public void analiseMostraReferenciaEFaseAMelhorar() {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            a = c.get();
            MainActivityTest.abrir(a, R.id.nav_cfop_analise);

            // 3 + 10 + 3 + 4 = 20 s: the reference is 2.8, 10.2, 3, 4 and the cross is furthest above it
            analisar(3, 10, 3, 4);
            // The entered times come back as whole seconds, while the references below carry
            // decimals, so 3 shows as 3.0s.
            assertEquals("3s", texto(R.id.tv_analise_cruz));
            assertEquals("10s", texto(R.id.tv_analise_f2l));
            assertEquals("3s", texto(R.id.tv_analise_oll));
            assertEquals("4s", texto(R.id.tv_analise_pll));
            assertEquals(a.getString(R.string.cfop_cruz_estimado, "2.8s"), texto(R.id.tv_analise_cruz_estimado));
            assertEquals(a.getString(R.string.cfop_f2l_estimado, "10.2s"), texto(R.id.tv_analise_f2l_estimado));
            assertEquals(a.getString(R.string.cfop_oll_estimado, "3.0s"), texto(R.id.tv_analise_oll_estimado));
            assertEquals(a.getString(R.string.cfop_pll_estimado, "4.0s"), texto(R.id.tv_analise_pll_estimado));
            assertEquals(a.getString(R.string.texto_resultado_melhorar, a.getString(R.string.cfop_cruz)), texto(R.id.tv_analise_resultado));

            // Each phase can be the one to improve (25 s: reference 3.5, 12.7, 3.8, 5; 9 s: 1.075, 4.525, 1.475, 1.925)
            analisar(2, 12, 2, 9);
            // Total 25: only PLL is above its reference, 9 against 5.
            assertEquals(a.getString(R.string.texto_resultado_melhorar, a.getString(R.string.cfop_pll)), texto(R.id.tv_analise_resultado));
            analisar(1, 20, 2, 2);
            // Total 25 again: only F2L is above, 20 against 12.7.
            assertEquals(a.getString(R.string.texto_resultado_melhorar, a.getString(R.string.cfop_f2l)), texto(R.id.tv_analise_resultado));
            analisar(1, 4, 3, 1);
            // Total 9: only OLL is above, 3 against 1.475.
            assertEquals(a.getString(R.string.texto_resultado_melhorar, a.getString(R.string.cfop_oll)), texto(R.id.tv_analise_resultado));
        }
    }

    @Test
    public void limitesDoTempoTotalEEmpate() {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            a = c.get();
            MainActivityTest.abrir(a, R.id.nav_cfop_analise);
            String limite = a.getString(R.string.texto_analise_limite_tempo);

            analisar(2, 2, 2, 2); // 8 s
            // Totals of 8 s and 61 s both fall outside the range the analysis accepts, while 9 s
            // and 60 s are analysed below.
            assertEquals(limite, texto(R.id.tv_analise_resultado));
            analisar(7, 35, 8, 11); // 61 s
            assertEquals(limite, texto(R.id.tv_analise_resultado));

            // 60 s exactly on the reference 7, 35, 8, 10: every phase ties, nothing is named
            analisar(7, 35, 8, 10);
            assertEquals("", texto(R.id.tv_analise_resultado));
            // On a tie the references are still shown; only the result text is empty.
            assertEquals(a.getString(R.string.cfop_f2l_estimado, "35.0s"), texto(R.id.tv_analise_f2l_estimado));

            analisar(2, 4, 2, 1); // 9 s, the first row
            // The 1.075 s cross reference for a 9 s total is shown rounded to two decimals.
            assertEquals(a.getString(R.string.cfop_cruz_estimado, "1.08s"), texto(R.id.tv_analise_cruz_estimado));
        }
    }

    /**
     * Sets all four bars before the click, so the analysis reads this case's values and not the
     * previous one's.
     */
    private void analisar(int cruz, int f2l, int oll, int pll) {
        ((SeekBar) a.findViewById(R.id.sb_analise_cruz)).setProgress(cruz);
        ((SeekBar) a.findViewById(R.id.sb_analise_f2l)).setProgress(f2l);
        ((SeekBar) a.findViewById(R.id.sb_analise_oll)).setProgress(oll);
        ((SeekBar) a.findViewById(R.id.sb_analise_pll)).setProgress(pll);
        a.findViewById(R.id.bt_analisar).performClick();
    }

    private String texto(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
