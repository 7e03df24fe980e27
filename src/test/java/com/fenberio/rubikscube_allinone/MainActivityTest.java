/*
 * Runs MainActivity under Robolectric, each test building and setting up the activity inside a
 * controller it closes afterwards. Tests check the start screen, drawer navigation to every
 * destination, the drawer header following the account state, release of the destroyed activity,
 * and every row of the five algorithm lists. abrir and animar drive the drawer the way a user
 * would, and navegacao reads the NavController the activity hosts, so assertions look at real
 * navigation state. A signed-out account before each test means any current user seen afterwards
 * comes from the activity's own setup.
 */
package com.fenberio.rubikscube_allinone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import androidx.recyclerview.widget.RecyclerView;

import com.fenberio.rubikscube_allinone.model.Algoritmo;
import com.fenberio.rubikscube_allinone.model.AlgoritmoCOLL;
import com.fenberio.rubikscube_allinone.model.AlgoritmoF2L;
import com.fenberio.rubikscube_allinone.model.AlgoritmoOLL;
import com.fenberio.rubikscube_allinone.model.AlgoritmoPLL;
import com.fenberio.rubikscube_allinone.model.AlgoritmoPattern;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class MainActivityTest {

    /**
     * The nine drawer destinations, in the order they are opened; the first test also expects the
     * menu to hold exactly nine items, so this array and the menu have to change together.
     */
    private static final int[] DESTINOS = {R.id.nav_home, R.id.nav_treino_reconhecimento_pll,
            R.id.nav_algoritmo_f2l, R.id.nav_algoritmo_oll, R.id.nav_algoritmo_pll, R.id.nav_cfop_analise,
            R.id.nav_algoritmo_coll, R.id.nav_pattern, R.id.nav_recordes_mundiais};

    @Before
    public void semUsuario() {
        // Clears any account left by an earlier test; cabecalhoSegueAConta then expects a current
        // user to exist after setup, so the activity's setup must provide one.
        FirebaseAuth.getInstance().signOut();
    }

    /** The README's start command: launches the app and saves its first screen to target/inicio.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void iniciaComToolbarGavetaEHome() throws Exception {
        // setup() takes the activity through create, start and resume and makes it visible before
        // the assertions run.
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity a = c.get();
            assertEquals("Home", a.getSupportActionBar().getTitle().toString());
            Menu gaveta = ((NavigationView) a.findViewById(R.id.nav_view)).getMenu();
            assertEquals(9, gaveta.size());
            for (int destino : DESTINOS) {
                assertNotNull(gaveta.findItem(destino).getTitle());
            }
            // The graph's start destination must be the home screen, whose PLL training button is
            // checked next.
            assertEquals(R.id.nav_home, navegacao(a).getCurrentDestination().getId());
            assertTrue(a.findViewById(R.id.bt_treino_reconhecimento_pll).isShown());
            // Idling the main looper runs posted work, so the options menu and the ad view are
            // checked only after it.
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_settings));
            assertTrue(a.findViewById(R.id.adView).isShown());

            // Draws the whole window into a bitmap of its current size; NATIVE graphics mode is
            // what makes the drawing produce real pixels.
            View tela = a.getWindow().getDecorView();
            Bitmap imagem = Bitmap.createBitmap(tela.getWidth(), tela.getHeight(), Bitmap.Config.ARGB_8888);
            tela.draw(new Canvas(imagem));
            // The target directory must already exist in the working directory, or
            // FileOutputStream throws and the test fails; the quality value 100 does not matter
            // for PNG.
            try (FileOutputStream out = new FileOutputStream("target/inicio.png")) {
                assertTrue(imagem.compress(Bitmap.CompressFormat.PNG, 100, out));
            }
        }
    }

    @Test
    public void gavetaAbreCadaTelaEUpAbreAGaveta() {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity a = c.get();
            Menu gaveta = ((NavigationView) a.findViewById(R.id.nav_view)).getMenu();
            DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
            // Each tap must close the drawer, land on the tapped destination and set the
            // action-bar title to that drawer item's title.
            for (int destino : DESTINOS) {
                abrir(a, destino);
                assertFalse(drawer.isDrawerOpen(GravityCompat.START));
                assertEquals(destino, navegacao(a).getCurrentDestination().getId());
                assertEquals(gaveta.findItem(destino).getTitle().toString(), a.getSupportActionBar().getTitle().toString());
            }
            // Every destination is top level: Up opens the drawer
            assertTrue(a.onSupportNavigateUp());
            // isDrawerOpen reports true only once the opening animation has settled, so the frames
            // run before the check.
            animar(drawer);
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void cabecalhoSegueAConta() {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity a = c.get();
            // The header views are read once and checked again after each account change, so the
            // activity must update these same TextViews in place.
            View cabecalho = ((NavigationView) a.findViewById(R.id.nav_view)).getHeaderView(0);
            TextView nome = cabecalho.findViewById(R.id.tv_nome_usuario);
            TextView email = cabecalho.findViewById(R.id.tv_email_usuario);
            FirebaseAuth auth = FirebaseAuth.getInstance();
            assertNotNull(auth.getCurrentUser());
            // While the session is anonymous the header shows the app name and an empty email.
            assertEquals(a.getString(R.string.app_name), nome.getText().toString());
            assertEquals("", email.getText().toString());

            // Anonymous: the logo opens the email sign-in
            cabecalho.findViewById(R.id.iv_logo).performClick();
            // The logo tap must start an activity for result with this exact request code and the
            // sign-in action.
            ShadowActivity.IntentForResult login = shadowOf(a).getNextStartedActivityForResult();
            assertEquals(56465, login.requestCode);
            assertEquals("com.firebase.ui.auth.SIGN_IN", login.intent.getAction());

            // No extra step runs between the sign-in and the checks, so the header has to react to
            // the account change by itself.
            auth.signInForTest("Ana", "ana@exemplo.com");
            assertEquals("Ana", nome.getText().toString());
            assertEquals("ana@exemplo.com", email.getText().toString());

            // With an email account the logo goes back to an anonymous session
            cabecalho.findViewById(R.id.iv_logo).performClick();
            // The second tap starts no activity; the email check also requires that a current user
            // still exists, now without an email.
            assertEquals(null, shadowOf(a).getNextStartedActivityForResult());
            assertEquals(null, auth.getCurrentUser().getEmail());
            assertEquals(a.getString(R.string.app_name), nome.getText().toString());
            assertEquals("", email.getText().toString());
        }
    }

    @Test
    public void atividadeDestruidaNaoFicaPresaAConta() {
        // No try-with-resources here: the controller reference has to be dropped by hand so it
        // stops holding the activity.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        WeakReference<MainActivity> atividade = new WeakReference<>(c.get());
        c.destroy();
        // Idling after destroy lets posted work finish, so a queued task does not keep the
        // activity reachable.
        shadowOf(Looper.getMainLooper()).idle();
        c = null;
        // Up to ten GC requests, stopping as soon as the weak reference clears; anything still
        // holding the activity after destroy keeps it set and fails the assert.
        for (int i = 0; i < 10 && atividade.get() != null; i++) {
            System.gc();
        }
        assertNull(atividade.get());
    }

    @Test
    public void listasMostramCadaCasoComFiguraTituloEAlgoritmo() {
        // Each row holds a destination, a fresh model of the same kind and the first and last
        // expected titles; tamanhos gives item counts by the same index, so for example the OLL
        // row expects 57 items titled "OLL 1" to "OLL 57".
        Object[][] listas = {
                {R.id.nav_algoritmo_f2l, new AlgoritmoF2L(), "F2L 1", "F2L 41"},
                {R.id.nav_algoritmo_oll, new AlgoritmoOLL(), "OLL 1", "OLL 57"},
                {R.id.nav_algoritmo_pll, new AlgoritmoPLL(), "PLL Aa", "PLL Z"},
                {R.id.nav_algoritmo_coll, new AlgoritmoCOLL(), "COLL U 1", "COLL Antisune 6"},
                {R.id.nav_pattern, new AlgoritmoPattern(), "Pattern 1", "Pattern 10"}};
        int[] tamanhos = {41, 57, 21, 40, 10};
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity a = c.get();
            for (int l = 0; l < listas.length; l++) {
                abrir(a, (int) listas[l][0]);
                Algoritmo modelo = (Algoritmo) listas[l][1];
                RecyclerView rv = a.findViewById(R.id.rv_algoritmo);
                // A positive child count shows the list was laid out after navigation, not just
                // created.
                assertTrue(rv.getChildCount() > 0);
                RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
                assertEquals(tamanhos[l], adapter.getItemCount());
                // One holder is rebound at every position, so binding must overwrite each view of
                // the row and not rely on a fresh one.
                RecyclerView.ViewHolder linha = adapter.createViewHolder(rv, 0);
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    adapter.bindViewHolder(linha, i);
                    // The separate model, selected at the same index, supplies the expected first
                    // algorithm independently of the adapter's own model.
                    modelo.selecionar(i);
                    assertNotNull(((ImageView) linha.itemView.findViewById(R.id.iv_algoritmo)).getDrawable());
                    assertEquals(modelo.getAlgoritmo().get(0), texto(linha.itemView, R.id.tv_algoritmo_1));
                    assertFalse(texto(linha.itemView, R.id.tv_algoritmo_1).isEmpty());
                }
                // Titles are checked only at both ends of the list, after the per-row loop has
                // checked pictures and algorithms.
                adapter.bindViewHolder(linha, 0);
                assertEquals(listas[l][2], texto(linha.itemView, R.id.tv_algoritmo_nome));
                adapter.bindViewHolder(linha, adapter.getItemCount() - 1);
                assertEquals(listas[l][3], texto(linha.itemView, R.id.tv_algoritmo_nome));
            }
        }
    }

    private static String texto(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Looks the controller up through the activity's nav_host_fragment id, so it sees the same
     * navigation state the drawer changes.
     */
    public static NavController navegacao(MainActivity a) {
        return Navigation.findNavController(a, R.id.nav_host_fragment);
    }

    /** Opens a destination the way a tap on its drawer item does. */
    public static void abrir(MainActivity a, int destino) {
        // The drawer is opened without animation, so the item is tappable at once;
        // performIdentifierAction returns true only if the item was handled.
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(((NavigationView) a.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(destino, 0));
        // Runs the drawer's closing animation to its end, so callers can check isDrawerOpen and
        // the destination right away.
        animar(drawer);
    }

    /** DrawerLayout settles its animation in computeScroll. */
    public static void animar(DrawerLayout drawer) {
        // 60 steps of 16 ms advance the clock about 960 ms, with a computeScroll after each step,
        // enough for the drawer to settle open or closed.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }
}
