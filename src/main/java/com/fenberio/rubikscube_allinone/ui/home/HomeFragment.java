/*
 * Shows a home menu whose buttons each swap a different screen into the navigation host, and sells
 * three consumable donation products through Google Play Billing. onCreateView sets onClick as the
 * handler for the menu buttons and builds a BillingClient. Once the connection reports OK, it asks
 * for details of the three SKUs, and doar arms the matching donate button for each detail that
 * comes back. Purchases from those buttons return through purchasesUpdatedListener to
 * handlePurchase, which consumes each one and shows a dialog when consuming succeeds. binding is
 * usable only between onCreateView and onDestroyView.
 */
package com.fenberio.rubikscube_allinone.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.fenberio.rubikscube_allinone.R;
import com.fenberio.rubikscube_allinone.databinding.FragmentHomeBinding;
import com.fenberio.rubikscube_allinone.ui.algoritmoCOLL.AlgoritmoCollFragment;
import com.fenberio.rubikscube_allinone.ui.algoritmoF2L.AlgoritmoF2lFragment;
import com.fenberio.rubikscube_allinone.ui.algoritmoOLL.AlgoritmoOllFragment;
import com.fenberio.rubikscube_allinone.ui.algoritmoPLL.AlgoritmoPllFragment;
import com.fenberio.rubikscube_allinone.ui.algoritmoPattern.AlgoritmoPatternFragment;
import com.fenberio.rubikscube_allinone.ui.cfopAnalise.CfopAnaliseFragment;
import com.fenberio.rubikscube_allinone.ui.gallery.TreinoReconhecimentoPLLFragment;
import com.fenberio.rubikscube_allinone.ui.recordes.ListaRecordesFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment implements View.OnClickListener {

    /**
     * Holds the inflated views from onCreateView until onDestroyView sets it to null; the
     * asynchronous SKU callback also reads it to reach the donate buttons.
     */
    private FragmentHomeBinding binding;

    /**
     * Built anew in each onCreateView and shared by the click handlers doar installs and by
     * handlePurchase.
     */
    private BillingClient billingClient;

    /**
     * Receives the outcome of every billing flow launched by this client. Only an OK code with a
     * non-null list leads to consuming; USER_CANCELED and all other codes do nothing.
     */
    private final PurchasesUpdatedListener purchasesUpdatedListener = (result, list) -> {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
        } else if (result.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

        }
    };

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        ConstraintLayout root = binding.getRoot();

        binding.btTreinoReconhecimentoPll.setOnClickListener(this);
        binding.btAlgoritmosF2l.setOnClickListener(this);
        binding.btAlgoritmosOll.setOnClickListener(this);
        binding.btAlgoritmosPll.setOnClickListener(this);
        binding.btRecordesMundiais.setOnClickListener(this);
        binding.btPattern.setOnClickListener(this);
        binding.btCfopAnalise.setOnClickListener(this);
        binding.btAlgoritmosColl.setOnClickListener(this);

        // Attaching the listener here routes the result of every launchBillingFlow call to
        // purchasesUpdatedListener.
        billingClient = BillingClient
                .newBuilder(requireActivity())
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();

        // The connection opens asynchronously, so the SKU query can only run inside
        // onBillingSetupFinished with an OK code; the empty disconnect callback makes no new
        // connection attempt.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    List<String> skuList = new ArrayList<>();
                    skuList.add("doacao_1");
                    skuList.add("doacao_2");
                    skuList.add("doacao_5");
                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

                    // Details arrive asynchronously in no fixed order, so each one is matched to
                    // its button by SKU id; an id absent from the result leaves its button without
                    // a purchase handler.
                    billingClient.querySkuDetailsAsync(params.build(), (result, skuDetailsList) -> {
                        skuDetailsList.forEach(details -> {
                            if(details.getSku().equals("doacao_1")){
                                doar(details, binding.btDoar1Home);
                            }else if(details.getSku().equals("doacao_2")){
                                doar(details, binding.btDoar2Home);
                            }else if(details.getSku().equals("doacao_5")){
                                doar(details, binding.btDoar5Home);
                            }
                        });
                    });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });

        return root;
    }

    /**
     * Captures skuDetails in the click handler, so the button always starts the flow for the
     * product these details describe; the result is reported to purchasesUpdatedListener, not
     * here.
     */
    private void doar(SkuDetails skuDetails, Button button) {
        button.setOnClickListener(v -> {
            BillingFlowParams flowParams = BillingFlowParams
                    .newBuilder()
                    .setSkuDetails(skuDetails)
                    .build();
            billingClient.launchBillingFlow(requireActivity(), flowParams);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view tree, since the fragment instance can outlive its views while it sits
        // on the back stack.
        binding = null;
    }

    /**
     * Consumes the purchase by its token so the same product can be bought again. The answer comes
     * asynchronously, and only an OK response shows the dialog.
     */
    void handlePurchase(Purchase purchase) {
        ConsumeParams consumeParams = ConsumeParams
                .newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();

        ConsumeResponseListener listener = (billingResult, purchaseToken) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                showDialog();
            }
        };

        billingClient.consumeAsync(consumeParams, listener);
    }

    /**
     * requireContext throws IllegalStateException if the fragment is no longer attached when the
     * consume callback arrives.
     */
    void showDialog() {
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.texto_agradecimento)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Each id is tested separately, but a view has only one id, so at most one branch runs per
     * click; for example, tapping bt_pattern opens AlgoritmoPatternFragment.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_treino_reconhecimento_pll) {
            abrirFragment(new TreinoReconhecimentoPLLFragment());
        }
        if (v.getId() == R.id.bt_algoritmos_f2l) {
            abrirFragment(new AlgoritmoF2lFragment());
        }
        if (v.getId() == R.id.bt_algoritmos_oll) {
            abrirFragment(new AlgoritmoOllFragment());
        }
        if (v.getId() == R.id.bt_algoritmos_pll) {
            abrirFragment(new AlgoritmoPllFragment());
        }
        if (v.getId() == R.id.bt_recordes_mundiais) {
            abrirFragment(new ListaRecordesFragment());
        }
        if (v.getId() == R.id.bt_pattern) {
            abrirFragment(new AlgoritmoPatternFragment());
        }
        if (v.getId() == R.id.bt_cfop_analise) {
            abrirFragment(new CfopAnaliseFragment());
        }
        if (v.getId() == R.id.bt_algoritmos_coll) {
            abrirFragment(new AlgoritmoCollFragment());
        }
    }

    /**
     * Replaces whatever fills nav_host_fragment and records the transaction on the back stack, so
     * Back returns to this menu.
     */
    private void abrirFragment(Fragment fragment) {
        getParentFragmentManager()
                .beginTransaction()
                .replace(R.id.nav_host_fragment, fragment)
                .addToBackStack(null)
                .commit();
    }


}
