/*
 * Robolectric tests of the two ad services and the messaging service. The ad tests call
 * verificarPropaganda repeatedly, idle the main looper where an ad load should arrive, and read
 * the toast count, the latest toast text and the entries logged under the tag "TAG". The messaging
 * test checks that the manifest routes the Firebase messaging event to exactly one service of this
 * app, MyFirebaseMessagingService. It then checks that this service takes a message and a new
 * token without throwing.
 */
package com.fenberio.rubikscube_allinone.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServicosTest {

    /**
     * With N = 2 the loaded ad shows on calls 2, 4, 6; showing uses it up, so a due call before the
     * next load arrives toasts instead.
     */
    @Test
    public void intercalarMostraACadaNChamadasEAvisaSemAnuncio() {
        try (ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup()) {
            Activity a = c.get();
            InterstitialAdService servico = new InterstitialAdService("anuncio", a, a, 2);
            // Running the queued main-thread tasks lets the first ad load arrive before any call
            // is counted.
            shadowOf(Looper.getMainLooper()).idle();

            servico.verificarPropaganda();
            servico.verificarPropaganda(); // shown
            // Call 2 was due and found the ad loaded, so there is no toast.
            assertEquals(0, ShadowToast.shownToastCount());
            servico.verificarPropaganda();
            servico.verificarPropaganda(); // the new ad has not arrived yet
            // Call 3 is not due. Call 4 is due, but the next load only arrives on the next idle,
            // so there is exactly one toast.
            assertEquals(1, ShadowToast.shownToastCount());
            assertEquals("The interstitial ad wasn't ready yet.", ShadowToast.getTextOfLatestToast());

            // This idle delivers the reload, so calls 5 and 6 show it without a new toast.
            shadowOf(Looper.getMainLooper()).idle();
            servico.verificarPropaganda();
            servico.verificarPropaganda(); // shown again
            assertEquals(1, ShadowToast.shownToastCount());
        }
    }

    @Test
    public void premiadoMostraACadaNChamadasComRecompensaEAvisaSemAnuncio() {
        try (ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup()) {
            Activity a = c.get();
            // No idle runs before the first calls, so with N = 3 the due call 3 finds nothing
            // loaded.
            RewardedAdService servico = new RewardedAdService("anuncio", a, a, 3);
            servico.verificarPropaganda();
            servico.verificarPropaganda();
            assertEquals(0, ShadowToast.shownToastCount());
            servico.verificarPropaganda(); // due before the first ad arrived
            assertEquals("The rewarded ad wasn't ready yet.", ShadowToast.getTextOfLatestToast());

            shadowOf(Looper.getMainLooper()).idle();
            // This count is a baseline, since entries under this tag may already exist; the checks
            // below look only at what is added after it.
            int recompensas = ShadowLog.getLogsForTag("TAG").size();
            servico.verificarPropaganda();
            servico.verificarPropaganda();
            // Calls 4 and 5 are not due, so no reward entry is added.
            assertEquals(recompensas, ShadowLog.getLogsForTag("TAG").size());
            servico.verificarPropaganda(); // shown, and the reward listener ran
            assertEquals(recompensas + 1, ShadowLog.getLogsForTag("TAG").size());
            // The new entry sits at index recompensas, just after the baseline.
            assertEquals("The user earned the reward.", ShadowLog.getLogsForTag("TAG").get(recompensas).msg);
            assertEquals(1, ShadowToast.shownToastCount());
        }
    }

    @Test
    public void mensagensChegamAoServicoRegistradoNoManifesto() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // Asks the package manager which services inside this app answer the messaging event.
        List<ResolveInfo> servicos = a.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(a.getPackageName()), 0);
        assertEquals(1, servicos.size());
        assertEquals(MyFirebaseMessagingService.class.getName(), servicos.get(0).serviceInfo.name);

        MyFirebaseMessagingService servico = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Bundle dados = new Bundle();
        dados.putString("from", "remetente");
        dados.putString("titulo", "Novo recorde");
        // Nothing is asserted here: the test passes if the message and the token reach the service
        // without an exception.
        servico.onMessageReceived(new RemoteMessage(dados));
        servico.onNewToken("token-1");
    }
}
