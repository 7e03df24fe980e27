/*
 * Estimates which CFOP stage (cross, F2L, OLL, PLL) is slowest relative to a reference split of
 * the same total time. Four SeekBars hold whole seconds per stage, and onProgressChanged mirrors
 * each value into its label. On the analyse button, the four values are summed and the total picks
 * one row of tempoParametro. That row's reference times are shown, and each stage's percent
 * deviation from its reference is compared. The stage with the strictly largest deviation is named
 * in the result text. The table is filled in onCreateView, so clicks only work after the view has
 * been created.
 */
package com.fenberio.rubikscube_allinone.ui.cfopAnalise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.fenberio.rubikscube_allinone.R;
import com.fenberio.rubikscube_allinone.service.InterstitialAdService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CfopAnaliseFragment extends Fragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private ViewHolder mViewHolder;
    /**
     * Reference stage times in seconds. Each row is ordered cross, F2L, OLL, PLL and is indexed by
     * total minus 9. Its 52 rows cover totals 9 to 60, and each row splits its total: row 0 sums
     * 1.075+4.525+1.475+1.925 = 9, and row 51 sums 7+35+8+10 = 60.
     */
    private final List<List<Double>> tempoParametro = new ArrayList<>();
    private InterstitialAdService interstitialAdService;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_cfop_analise, container, false);

        // Kept in a field because onClick calls verificarPropaganda on every press of the analyse
        // button.
        interstitialAdService = new InterstitialAdService(getString(R.string.anuncio_intercalar_analise_cfop), getContext(), getActivity(),3);

        ////////////////////////  Configuração dos Objetos ////////////////////////

        mViewHolder = new ViewHolder(rootView);

        // Placeholder shown in the estimate labels until the first valid analysis replaces it with
        // reference times.
        String zerosegundos = "0s";

        mViewHolder.tv_cruz_estimado.setText(getString(R.string.cfop_cruz_estimado,zerosegundos ));
        mViewHolder.tv_f2l_estimado.setText(getString(R.string.cfop_f2l_estimado,zerosegundos ));
        mViewHolder.tv_oll_estimado.setText(getString(R.string.cfop_oll_estimado,zerosegundos ));
        mViewHolder.tv_pll_estimado.setText(getString(R.string.cfop_pll_estimado,zerosegundos ));

        // The fragment itself is the listener for the button and all four bars. The callbacks tell
        // the sources apart by view id or by object identity.
        mViewHolder.bt_analisar.setOnClickListener(this);

        mViewHolder.sb_cruz.setOnSeekBarChangeListener(this);
        mViewHolder.sb_f2l.setOnSeekBarChangeListener(this);
        mViewHolder.sb_oll.setOnSeekBarChangeListener(this);
        mViewHolder.sb_pll.setOnSeekBarChangeListener(this);

        tempoParametro.add(Arrays.asList(1.075d, 4.525d, 1.475d, 1.925d));
        tempoParametro.add(Arrays.asList(1.2d, 5d, 1.65d, 2.15d));
        tempoParametro.add(Arrays.asList(1.35d, 5.5d, 1.775d, 2.375d));
        tempoParametro.add(Arrays.asList(1.5d, 6d, 1.9d, 2.6d));
        tempoParametro.add(Arrays.asList(1.67d, 6.5d, 2.03d, 2.8d));
        tempoParametro.add(Arrays.asList(1.83d, 7d, 2.167d, 3d));
        tempoParametro.add(Arrays.asList(2d, 7.5d, 2.3d, 3.2d));
        tempoParametro.add(Arrays.asList(2.16d, 8.04d, 2.44d, 3.36d));
        tempoParametro.add(Arrays.asList(2.32d, 8.58d, 2.58d, 3.52d));
        tempoParametro.add(Arrays.asList(2.48d, 9.12d, 2.72d, 3.68d));
        tempoParametro.add(Arrays.asList(2.64d, 9.66d, 2.86d, 3.84d));
        tempoParametro.add(Arrays.asList(2.8d, 10.2d, 3d, 4d));
        tempoParametro.add(Arrays.asList(2.94d, 10.7d, 3.16d, 4.2d));
        tempoParametro.add(Arrays.asList(3.08d, 11.2d, 3.32d, 4.4d));
        tempoParametro.add(Arrays.asList(3.22d, 11.7d, 3.48d, 4.6d));
        tempoParametro.add(Arrays.asList(3.36d, 12.2d, 3.64d, 4.8d));
        tempoParametro.add(Arrays.asList(3.5d, 12.7d, 3.8d, 5d));
        tempoParametro.add(Arrays.asList(3.6d, 13.26d, 3.94d, 5.2d));
        tempoParametro.add(Arrays.asList(3.7d, 13.82d, 4.08d, 5.4d));
        tempoParametro.add(Arrays.asList(3.8d, 14.38d, 4.22d, 5.6d));
        tempoParametro.add(Arrays.asList(3.9d, 14.94d, 4.36d, 5.8d));
        tempoParametro.add(Arrays.asList(4d, 15.5d, 4.5d, 6d));
        tempoParametro.add(Arrays.asList(4.1d, 16.05d, 4.65d, 6.2d));
        tempoParametro.add(Arrays.asList(4.2d, 16.6d, 4.8d, 6.4d));
        tempoParametro.add(Arrays.asList(4.3d, 17.15d, 4.95d, 6.6d));
        tempoParametro.add(Arrays.asList(4.4d, 17.7d, 5.1d, 6.8d));
        tempoParametro.add(Arrays.asList(4.5d, 18.25d, 5.25d, 7d));
        tempoParametro.add(Arrays.asList(4.6d, 18.8d, 5.4d, 7.2d));
        tempoParametro.add(Arrays.asList(4.7d, 19.35d, 5.55d, 7.4d));
        tempoParametro.add(Arrays.asList(4.8d, 19.9d, 5.7d, 7.6d));
        tempoParametro.add(Arrays.asList(4.9d, 20.45d, 5.85d, 7.8d));
        tempoParametro.add(Arrays.asList(5d, 21d, 6d, 8d));
        tempoParametro.add(Arrays.asList(5.1d, 21.7d, 6.1d, 8.1d));
        tempoParametro.add(Arrays.asList(5.2d, 22.4d, 6.2d, 8.2d));
        tempoParametro.add(Arrays.asList(5.3d, 23.1d, 6.3d, 8.3d));
        tempoParametro.add(Arrays.asList(5.4d, 23.8d, 6.4d, 8.4d));
        tempoParametro.add(Arrays.asList(5.5d, 24.5d, 6.5d, 8.5d));
        tempoParametro.add(Arrays.asList(5.6d, 25.2d, 6.6d, 8.6d));
        tempoParametro.add(Arrays.asList(5.7d, 25.9d, 6.7d, 8.7d));
        tempoParametro.add(Arrays.asList(5.8d, 26.6d, 6.8d, 8.8d));
        tempoParametro.add(Arrays.asList(5.9d, 27.3d, 6.9d, 8.9d));
        tempoParametro.add(Arrays.asList(6d, 28d, 7d, 9d));
        tempoParametro.add(Arrays.asList(6.1d,28.7d, 7.1d,9.1d));
        tempoParametro.add(Arrays.asList(6.2d,29.4d, 7.2d,9.2d));
        tempoParametro.add(Arrays.asList(6.3d,30.1d, 7.3d,9.3d));
        tempoParametro.add(Arrays.asList(6.4d,30.8d, 7.4d,9.4d));
        tempoParametro.add(Arrays.asList(6.5d,31.5d, 7.5d,9.5d));
        tempoParametro.add(Arrays.asList(6.6d,32.2d, 7.6d,9.6d));
        tempoParametro.add(Arrays.asList(6.7d,32.9d, 7.7d,9.7d));
        tempoParametro.add(Arrays.asList(6.8d,33.6d, 7.8d,9.8d));
        tempoParametro.add(Arrays.asList(6.9d,34.3d, 7.9d,9.9d));
        tempoParametro.add(Arrays.asList(7d,35d, 8d,10d));

        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Only the analyse button is registered, but the id check keeps other views from
        // triggering an analysis.
        if (v.getId() == R.id.bt_analisar) {
            // Intestilial Anuncio
            interstitialAdService.verificarPropaganda();

            int tempo = getTempoTotal();
            // The range keeps the row index tempo - 9 within 0..51. Totals of 8 or less, or above
            // 60, show the limit message instead and leave the estimates unchanged.
            if (tempo > 8 && tempo <= 60) {
                setTempoEstimado(tempo);

                // Example: cross 4, F2L 10, OLL 3 and PLL 3 give a total of 20, which selects row
                // 11 (2.8, 10.2, 3, 4). The deviations are about 42.9, -1.96, 0 and -25 percent,
                // so cross is reported.
                List<Double> referencia = tempoParametro.get(tempo - 9);

                double variacao_cruz = getVariacao(mViewHolder.sb_cruz, referencia.get(0));
                double variacao_f2l = getVariacao(mViewHolder.sb_f2l, referencia.get(1));
                double variacao_oll = getVariacao(mViewHolder.sb_oll, referencia.get(2));
                double variacao_pll = getVariacao(mViewHolder.sb_pll, referencia.get(3));

                // All comparisons are strict, so when two or more stages tie for the largest
                // deviation, none of these branches match and the result is cleared.
                if (variacao_cruz > variacao_f2l && variacao_cruz > variacao_oll && variacao_cruz > variacao_pll) {
                    alterarTextoResultado(R.string.cfop_cruz);

                } else if (variacao_f2l > variacao_cruz && variacao_f2l > variacao_oll && variacao_f2l > variacao_pll) {
                    alterarTextoResultado(R.string.cfop_f2l);

                } else if (variacao_oll > variacao_cruz && variacao_oll > variacao_f2l && variacao_oll > variacao_pll) {
                    alterarTextoResultado(R.string.cfop_oll);


                } else if (variacao_pll > variacao_cruz && variacao_pll > variacao_f2l && variacao_pll > variacao_oll) {
                    alterarTextoResultado(R.string.cfop_pll);

                } else {
                    mViewHolder.tv_resultado.setText("");
                }
            }else{
                mViewHolder.tv_resultado.setText(R.string.texto_analise_limite_tempo);
            }
        }
    }

    /**
     * Inserts the localized stage name into the improvement message template.
     */
    private void alterarTextoResultado(int fase) {
        mViewHolder.tv_resultado.setText(getString(R.string.texto_resultado_melhorar, getString(fase)));
    }

    /**
     * Bridges a SeekBar to the numeric overload; the int progress is widened to double before the
     * percentage is computed.
     */
    private double getVariacao(SeekBar sb_analise, double tempo_referencia) {
        return getVariacao(sb_analise.getProgress(), tempo_referencia);
    }

    /**
     * Shows the reference split for the given total, each value rounded to two decimals with an
     * "s" suffix. The caller must already have checked that the total is in 9..60, or the row
     * lookup fails.
     */
    private void setTempoEstimado(int tempo) {
        mViewHolder.tv_cruz_estimado.setText(getString(R.string.cfop_cruz_estimado,arredondarTempo(tempoParametro.get(tempo - 9).get(0))+"s"));
        mViewHolder.tv_f2l_estimado.setText(getString(R.string.cfop_f2l_estimado,arredondarTempo(tempoParametro.get(tempo -9).get(1))+"s"));
        mViewHolder.tv_oll_estimado.setText(getString(R.string.cfop_oll_estimado,arredondarTempo(tempoParametro.get(tempo -9).get(2))+"s"));
        mViewHolder.tv_pll_estimado.setText(getString(R.string.cfop_pll_estimado,arredondarTempo(tempoParametro.get(tempo -9).get(3))+"s"));
    }

    /**
     * Rounds to two decimal places: 2.167 becomes 216.7, Math.round gives 217, and dividing by
     * 100d yields 2.17.
     */
    private double arredondarTempo(double tempo) {
        return Math.round(tempo * 100) / 100d;
    }

    /**
     * Sum of the four bars in whole seconds; this is the value that selects the reference row.
     */
    private int getTempoTotal() {
        return mViewHolder.sb_cruz.getProgress() + mViewHolder.sb_f2l.getProgress() + mViewHolder.sb_oll.getProgress() + mViewHolder.sb_pll.getProgress();
    }

    /**
     * Required by SeekBar.OnSeekBarChangeListener; nothing happens when touch tracking starts.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Required by the listener interface; the label is already updated in onProgressChanged, so
     * nothing is done here.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progresso, boolean fromUser) {
        if (seekBar == mViewHolder.sb_cruz) {
            mViewHolder.tv_cruz.setText(progresso + "s");
        } else if (seekBar == mViewHolder.sb_f2l) {
            mViewHolder.tv_f2l.setText(progresso + "s");

        } else if (seekBar == mViewHolder.sb_oll) {
            mViewHolder.tv_oll.setText(progresso + "s");

        } else if (seekBar == mViewHolder.sb_pll) {
            mViewHolder.tv_pll.setText(progresso + "s");
        }
    }

    /**
     * Percent deviation from the reference; slower than the reference is positive and faster is
     * negative. For example, progress 3 against 1.5 gives (3 - 1.5) / 1.5 * 100 = 100.
     */
    private double getVariacao(double progresso, double referencia) {
        return ((progresso - referencia) / referencia * 100d);
    }

    /**
     * Looks up every view once in the constructor so the click and progress handlers can reuse the
     * references without calling findViewById again.
     */
    private static class ViewHolder {
        SeekBar sb_cruz, sb_f2l, sb_oll, sb_pll;
        Button bt_analisar;
        TextView tv_cruz, tv_f2l, tv_oll, tv_pll, tv_resultado;
        TextView tv_cruz_estimado, tv_f2l_estimado, tv_oll_estimado, tv_pll_estimado;

        public ViewHolder(View rootView) {
            this.sb_cruz = rootView.findViewById(R.id.sb_analise_cruz);
            this.sb_f2l = rootView.findViewById(R.id.sb_analise_f2l);
            this.sb_oll = rootView.findViewById(R.id.sb_analise_oll);
            this.sb_pll = rootView.findViewById(R.id.sb_analise_pll);
            this.bt_analisar = rootView.findViewById(R.id.bt_analisar);
            this.tv_cruz = rootView.findViewById(R.id.tv_analise_cruz);
            this.tv_f2l = rootView.findViewById(R.id.tv_analise_f2l);
            this.tv_oll = rootView.findViewById(R.id.tv_analise_oll);
            this.tv_pll = rootView.findViewById(R.id.tv_analise_pll);
            this.tv_resultado = rootView.findViewById(R.id.tv_analise_resultado);

            this.tv_cruz_estimado = rootView.findViewById(R.id.tv_analise_cruz_estimado);
            this.tv_f2l_estimado = rootView.findViewById(R.id.tv_analise_f2l_estimado);
            this.tv_oll_estimado = rootView.findViewById(R.id.tv_analise_oll_estimado);
            this.tv_pll_estimado = rootView.findViewById(R.id.tv_analise_pll_estimado);
        }
    }
}
