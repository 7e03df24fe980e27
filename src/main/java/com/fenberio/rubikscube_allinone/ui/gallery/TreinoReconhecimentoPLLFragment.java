/*
 * Runs a PLL recognition drill: mudarPLL picks a random base colour and PLL case from temaPLL,
 * applies their styles to a fresh theme and draws the cube image with it. Each answer button
 * reaches verificarEscolha through onClick, which compares the button's label with
 * temaPLL.getPLLescolhida(), paints the tapped button red when it differs and the button for that
 * label green, then swaps the image for a check or cancel icon. The next button stays disabled
 * until an answer is given and then starts another round. All methods share the ViewHolder's view
 * references and the temaPLL instance, so none may run before onCreateView has filled them.
 */
package com.fenberio.rubikscube_allinone.ui.gallery;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.fenberio.rubikscube_allinone.R;
import com.fenberio.rubikscube_allinone.model.TemaPLL;
import com.fenberio.rubikscube_allinone.service.InterstitialAdService;

import java.util.Objects;
import java.util.Random;

/**
 * One listener serves the next button and all 21 answer buttons, telling them apart by view id in
 * onClick.
 */
public class TreinoReconhecimentoPLLFragment extends Fragment implements View.OnClickListener{

    /**
     * Filled only in onCreateView; every other method dereferences these views.
     */
    private ViewHolder mViewHolder = new ViewHolder();
    /**
     * Supplies the colour and case counts, the style resources used to draw the cube, and the
     * label checked by verificarEscolha.
     */
    TemaPLL temaPLL = new TemaPLL();
    /**
     * Created in onCreateView and called at the start of every mudarPLL, including the first one
     * made during view creation.
     */
    private InterstitialAdService interstitialAdService;

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_treino_reconhecimento_pll, container, false);

        // Must be built before mudarPLL is called below, or that call would dereference a null
        // service.
        interstitialAdService = new InterstitialAdService(getString(R.string.anuncio_intercalar_treino_pll), getContext(), getActivity(),10);

        // The same image view shows the cube for the current case and, after an answer, the check
        // or cancel icon.
        mViewHolder.myImageView = root.findViewById(R.id.imageView11);

        mViewHolder.bt_proximo = root.findViewById(R.id.bt_proximo);

        mViewHolder.bt_pll_aa = root.findViewById(R.id.bt_pll_aa);
        mViewHolder.bt_pll_ab = root.findViewById(R.id.bt_pll_ab);
        mViewHolder.bt_pll_e = root.findViewById(R.id.bt_pll_e);
        mViewHolder.bt_pll_f = root.findViewById(R.id.bt_pll_f);
        mViewHolder.bt_pll_ga = root.findViewById(R.id.bt_pll_ga);
        mViewHolder.bt_pll_gb = root.findViewById(R.id.bt_pll_gb);
        mViewHolder.bt_pll_gc = root.findViewById(R.id.bt_pll_gc);
        mViewHolder.bt_pll_gd = root.findViewById(R.id.bt_pll_gd);
        mViewHolder.bt_pll_h = root.findViewById(R.id.bt_pll_h);
        mViewHolder.bt_pll_ja = root.findViewById(R.id.bt_pll_ja);
        mViewHolder.bt_pll_jb = root.findViewById(R.id.bt_pll_jb);
        mViewHolder.bt_pll_na = root.findViewById(R.id.bt_pll_na);
        mViewHolder.bt_pll_nb = root.findViewById(R.id.bt_pll_nb);
        mViewHolder.bt_pll_ra = root.findViewById(R.id.bt_pll_ra);
        mViewHolder.bt_pll_rb = root.findViewById(R.id.bt_pll_rb);
        mViewHolder.bt_pll_t = root.findViewById(R.id.bt_pll_t);
        mViewHolder.bt_pll_ua = root.findViewById(R.id.bt_pll_ua);
        mViewHolder.bt_pll_ub = root.findViewById(R.id.bt_pll_ub);
        mViewHolder.bt_pll_v = root.findViewById(R.id.bt_pll_v);
        mViewHolder.bt_pll_y = root.findViewById(R.id.bt_pll_y);
        mViewHolder.bt_pll_z = root.findViewById(R.id.bt_pll_z);

        mViewHolder.bt_proximo.setOnClickListener(this);

        mViewHolder.bt_pll_aa.setOnClickListener(this);
        mViewHolder.bt_pll_ab.setOnClickListener(this);
        mViewHolder.bt_pll_e.setOnClickListener(this);
        mViewHolder.bt_pll_f.setOnClickListener(this);
        mViewHolder.bt_pll_ga.setOnClickListener(this);
        mViewHolder.bt_pll_gb.setOnClickListener(this);
        mViewHolder.bt_pll_gc.setOnClickListener(this);
        mViewHolder.bt_pll_gd.setOnClickListener(this);
        mViewHolder.bt_pll_h.setOnClickListener(this);
        mViewHolder.bt_pll_ja.setOnClickListener(this);
        mViewHolder.bt_pll_jb.setOnClickListener(this);
        mViewHolder.bt_pll_na.setOnClickListener(this);
        mViewHolder.bt_pll_nb.setOnClickListener(this);
        mViewHolder.bt_pll_ra.setOnClickListener(this);
        mViewHolder.bt_pll_rb.setOnClickListener(this);
        mViewHolder.bt_pll_t.setOnClickListener(this);
        mViewHolder.bt_pll_ua.setOnClickListener(this);
        mViewHolder.bt_pll_ub.setOnClickListener(this);
        mViewHolder.bt_pll_v.setOnClickListener(this);
        mViewHolder.bt_pll_y.setOnClickListener(this);
        mViewHolder.bt_pll_z.setOnClickListener(this);


        // Needs interstitialAdService and bt_proximo already set, since it calls the ad check and
        // disables the next button.
        mudarPLL();
        resetarCorBotoes();
        return root;
    }

    @Override
    public void onClick(View view) {

        // Each branch passes a label that must match, letter for letter, a case in buscarBotao and
        // the labels from temaPLL; a click from an id not listed here does nothing.
        if(view.getId() == R.id.bt_proximo){
            mudarPLL();
        }else if(view.getId()== R.id.bt_pll_aa){
            verificarEscolha("Aa",mViewHolder.bt_pll_aa);
        }else if(view.getId()== R.id.bt_pll_ab){
            verificarEscolha("Ab",mViewHolder.bt_pll_ab);
        }else if(view.getId()== R.id.bt_pll_e){
            verificarEscolha("E",mViewHolder.bt_pll_e);
        }else if(view.getId()== R.id.bt_pll_f){
            verificarEscolha("F",mViewHolder.bt_pll_f);
        }else if(view.getId()== R.id.bt_pll_ga){
            verificarEscolha("Ga",mViewHolder.bt_pll_ga);
        }else if(view.getId()== R.id.bt_pll_gb){
            verificarEscolha("Gb",mViewHolder.bt_pll_gb);
        }else if(view.getId()== R.id.bt_pll_gc){
            verificarEscolha("Gc",mViewHolder.bt_pll_gc);
        }else if(view.getId()== R.id.bt_pll_gd){
            verificarEscolha("Gd",mViewHolder.bt_pll_gd);
        }else if(view.getId()== R.id.bt_pll_h){
            verificarEscolha("H",mViewHolder.bt_pll_h);
        }else if(view.getId()== R.id.bt_pll_ja){
            verificarEscolha("Ja",mViewHolder.bt_pll_ja);
        }else if(view.getId()== R.id.bt_pll_jb){
            verificarEscolha("Jb",mViewHolder.bt_pll_jb);
        }else if(view.getId()== R.id.bt_pll_na){
            verificarEscolha("Na",mViewHolder.bt_pll_na);
        }else if(view.getId()== R.id.bt_pll_nb){
            verificarEscolha("Nb",mViewHolder.bt_pll_nb);
        }else if(view.getId()== R.id.bt_pll_ra){
            verificarEscolha("Ra",mViewHolder.bt_pll_ra);
        }else if(view.getId()== R.id.bt_pll_rb){
            verificarEscolha("Rb",mViewHolder.bt_pll_rb);
        }else if(view.getId()== R.id.bt_pll_t){
            verificarEscolha("T",mViewHolder.bt_pll_t);
        }else if(view.getId()== R.id.bt_pll_ua){
            verificarEscolha("Ua",mViewHolder.bt_pll_ua);
        }else if(view.getId()== R.id.bt_pll_ub){
            verificarEscolha("Ub",mViewHolder.bt_pll_ub);
        }else if(view.getId()== R.id.bt_pll_v){
            verificarEscolha("V",mViewHolder.bt_pll_v);
        }else if(view.getId()== R.id.bt_pll_y){
            verificarEscolha("Y",mViewHolder.bt_pll_y);
        }else if(view.getId()== R.id.bt_pll_z){
            verificarEscolha("Z",mViewHolder.bt_pll_z);
        }
    }

    /**
     * Example: if the current label is "Ja" and the user taps Jb, Jb turns red, Ja turns green and
     * the cancel icon appears; a correct tap only turns that button green. Answer buttons stay
     * enabled, so further taps before next repeat this check.
     */
    private void verificarEscolha(String pllEscolhida , Button bt){
        Drawable resultado;
        // A fresh theme with no styles applied is enough here because only the result icons are
        // resolved with it.
        Resources.Theme theme = getResources().newTheme();
        if(temaPLL.getPLLescolhida().equals(pllEscolhida)){
            resultado = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_check_circle_24, theme);
        }else{
            resultado = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_cancel_24, theme);
            bt.setBackgroundColor(Color.RED);
        }
        // Runs after the red paint, so on a correct tap the same button ends up green; throws
        // NullPointerException if the current label has no button in buscarBotao.
        Objects.requireNonNull(buscarBotao(temaPLL.getPLLescolhida())).setBackgroundColor(Color.GREEN);

        mViewHolder.myImageView.setImageDrawable(resultado);
        // Moving on is only possible once an answer has been checked.
        mViewHolder.bt_proximo.setEnabled(true);
    }

    /**
     * Maps a case label to its answer button; the String switch is case-sensitive and any unknown
     * label yields null.
     */
    private Button buscarBotao(String pllEscolhida){
        switch(pllEscolhida) {
            case "Aa": return mViewHolder.bt_pll_aa;
            case "Ab": return mViewHolder.bt_pll_ab;
            case "E": return  mViewHolder.bt_pll_e;
            case "F": return mViewHolder.bt_pll_f;
            case "Ga": return  mViewHolder.bt_pll_ga;
            case  "Gb": return  mViewHolder.bt_pll_gb;
            case "Gc": return mViewHolder.bt_pll_gc;
            case "Gd": return mViewHolder.bt_pll_gd;
            case "H": return mViewHolder.bt_pll_h;
            case "Ja": return mViewHolder.bt_pll_ja;
            case "Jb": return mViewHolder.bt_pll_jb;
            case "Na": return mViewHolder.bt_pll_na;
            case "Nb": return mViewHolder.bt_pll_nb;
            case "Ra": return mViewHolder.bt_pll_ra;
            case "Rb": return  mViewHolder.bt_pll_rb;
            case "T": return mViewHolder.bt_pll_t;
            case "Ua": return mViewHolder.bt_pll_ua;
            case "Ub": return mViewHolder.bt_pll_ub;
            case "V": return mViewHolder.bt_pll_v;
            case "Y": return mViewHolder.bt_pll_y;
            case "Z": return mViewHolder.bt_pll_z;
            default : return null;
        }
    }

    /**
     * Clears the red and green marks from the last round by painting all 21 answer buttons black;
     * the next button is left unchanged.
     */
    private void resetarCorBotoes (){
        mViewHolder.bt_pll_aa.setBackgroundColor(Color.BLACK);
        mViewHolder.bt_pll_ab.setBackgroundColor(Color.BLACK);
        mViewHolder.bt_pll_e.setBackgroundColor(Color.BLACK);
        mViewHolder.bt_pll_f.setBackgroundColor(Color.BLACK);
        mViewHolder.bt_pll_ga.setBackgroundColor(Color.BLACK);
        mViewHolder.bt_pll_gb.setBackgroundColor(Color.BLACK);
        mViewHolder.bt_pll_gc.setBackgroundColor(Color.BLACK);
        mViewHolder.bt_pll_gd.setBackgroundColor(Color.BLACK);
        mViewHolder.bt_pll_h.setBackgroundColor(Color.BLACK);
        mViewHolder.bt_pll_ja.setBackgroundColor(Color.BLACK);
        mViewHolder.bt_pll_jb.setBackgroundColor(Color.BLACK);
        mViewHolder.bt_pll_na.setBackgroundColor(Color.BLACK);
        mViewHolder.bt_pll_nb.setBackgroundColor(Color.BLACK);
        mViewHolder.bt_pll_ra.setBackgroundColor(Color.BLACK);
        mViewHolder.bt_pll_rb.setBackgroundColor(Color.BLACK);
        mViewHolder.bt_pll_t.setBackgroundColor(Color.BLACK);
        mViewHolder.bt_pll_ua.setBackgroundColor(Color.BLACK);
        mViewHolder.bt_pll_ub.setBackgroundColor(Color.BLACK);
        mViewHolder.bt_pll_v.setBackgroundColor(Color.BLACK);
        mViewHolder.bt_pll_y.setBackgroundColor(Color.BLACK);
        mViewHolder.bt_pll_z.setBackgroundColor(Color.BLACK);
    }

    /**
     * Starts a round: ad check, next disabled, colours reset, then a new random cube image.
     */
    private void mudarPLL (){
        interstitialAdService.verificarPropaganda();

        mViewHolder.bt_proximo.setEnabled(false);
        resetarCorBotoes();
        Drawable resultado;
        // A new Random per round; the two draws below are independent, so the same case can
        // repeat.
        Random random = new Random();
        // nextInt(n) returns 0 to n-1 and throws IllegalArgumentException when n is 0, so both
        // counts must be positive and no larger than the lengths of COR.values() and PLL.values()
        // that they index.
        int indiceBase = random.nextInt(temaPLL.contBase());
        int indicePLL = random.nextInt(temaPLL.contPLL());
        Resources.Theme theme = getResources().newTheme();
        // With force set to false, an attribute already defined in the theme is not replaced, so
        // for any attribute both styles set, this PLL style's value wins over the base style
        // applied next.
        theme.applyStyle(temaPLL.getPLL(TemaPLL.COR.values()[indiceBase],TemaPLL.PLL.values()[indicePLL]),false);
        theme.applyStyle(temaPLL.getBase(TemaPLL.COR.values()[indiceBase]),false);
        // The cube drawable is resolved against the styled theme, so its appearance comes from the
        // two styles applied above.
        resultado = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_cubo,theme );
        mViewHolder.myImageView.setImageDrawable(resultado);
    }


    /**
     * Static holder for the view references found in onCreateView; its fields are package-private
     * and written directly by the fragment.
     */
    private static class ViewHolder{
        Button bt_proximo;

        Button bt_pll_aa;
        Button bt_pll_ab;
        Button bt_pll_e;
        Button bt_pll_f;
        Button bt_pll_ga;
        Button bt_pll_gb;
        Button bt_pll_gc;
        Button bt_pll_gd;
        Button bt_pll_h;
        Button bt_pll_ja;
        Button bt_pll_jb;
        Button bt_pll_na;
        Button bt_pll_nb;
        Button bt_pll_ra;
        Button bt_pll_rb;
        Button bt_pll_t;
        Button bt_pll_ua;
        Button bt_pll_ub;
        Button bt_pll_v;
        Button bt_pll_y;
        Button bt_pll_z;

        /**
         * Shared by mudarPLL and verificarEscolha, which each replace its drawable.
         */
        ImageView myImageView;
    }
}
