/*
 * Hosts the app's toolbar, navigation drawer and fragment host, keeps the drawer header in step
 * with the Firebase sign-in state, and loads a banner ad. onCreate wires the toolbar and drawer
 * menu to one NavController through an AppBarConfiguration that onSupportNavigateUp reuses. It
 * then registers an auth-state listener and starts the ad load. onStart requests anonymous sign-in
 * when there is no current user. Tapping the header logo opens the email sign-in screen for a user
 * with no email, and otherwise calls anonymous sign-in. The listener registered in onCreate is
 * removed in onDestroy.
 */
package com.fenberio.rubikscube_allinone;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.firebase.ui.auth.AuthUI;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Arrays;

public class MainActivity extends AppCompatActivity {

    /**
     * Request code that tags the sign-in screen started from the header logo, so its result can be
     * told apart from other activity results.
     */
    private static final int RC_SIGN_IN = 56465;
    /**
     * Built in onCreate and read again in onSupportNavigateUp, so it must be set before any up
     * navigation happens.
     */
    private AppBarConfiguration mAppBarConfiguration;
    /**
     * FirebaseAuth.getInstance returns a shared instance, so the listener added below stays
     * attached to an object that outlives this activity.
     */
    private final FirebaseAuth usuario = FirebaseAuth.getInstance();
    private FirebaseAuth.AuthStateListener usuarioListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);

        // Passing each menu ID as a set of IDs because each
        // menu should be considered as top level destinations.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_home, R.id.nav_treino_reconhecimento_pll,
                R.id.nav_algoritmo_f2l, R.id.nav_algoritmo_oll, R.id.nav_algoritmo_pll,
                R.id.nav_cfop_analise, R.id.nav_algoritmo_coll, R.id.nav_pattern, R.id.nav_recordes_mundiais
        )
                .setOpenableLayout(drawer)
                .build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        NavigationUI.setupWithNavController(navigationView, navController);

        // The header views exist once setContentView has inflated the NavigationView, so this must
        // run after it.
        login(navigationView);

        mostrarPropagandaFaixa();

    }

    @Override
    public void onStart() {
        super.onStart();

        // Anonymous sign-in is only requested when getCurrentUser is null, so an existing
        // anonymous or email session is kept across restarts.
        if (!usuarioEstaLogado()) {
            signInAnonymously();
        }
    }

    private void signInAnonymously() {
        usuario.signInAnonymously();
    }

    private void login(NavigationView navigationView) {
        View v = navigationView.getHeaderView(0);

        TextView nome_usuario = v.findViewById(R.id.tv_nome_usuario);
        TextView email_usuario = v.findViewById(R.id.tv_email_usuario);

        ImageView iv_logo = v.findViewById(R.id.iv_logo);
        iv_logo.setOnClickListener(itemView -> {
            // usuarioEstaLogado is checked first so that usuarioAnonimo, which reads
            // getCurrentUser without a null check, only runs when a user exists.
            if (!usuarioEstaLogado() || usuarioAnonimo()) {
                startActivityForResult(AuthUI.getInstance()
                        .createSignInIntentBuilder()
                        .setAvailableProviders(Arrays.asList(
                                new AuthUI.IdpConfig.EmailBuilder().build()
                        ))
                        .setIsSmartLockEnabled(true)
                        .build(), RC_SIGN_IN);
            } else {
                // A user who has an email gets anonymous sign-in requested instead of the sign-in
                // screen.
                signInAnonymously();
            }
        });

        // Runs when the auth state changes. It shows the app name and an empty email for no user
        // or an emailless user, and otherwise shows the account's display name and email.
        usuarioListener = firebaseAuth -> {
            if (!usuarioEstaLogado() || usuarioAnonimo()) {
                nome_usuario.setText(getString(R.string.app_name));
                email_usuario.setText("");
            } else {
                nome_usuario.setText(usuario.getCurrentUser().getDisplayName());
                email_usuario.setText(usuario.getCurrentUser().getEmail());
            }
        };
        usuario.addAuthStateListener(usuarioListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the shared FirebaseAuth would keep calling a listener that holds this
        // destroyed activity's header views.
        usuario.removeAuthStateListener(usuarioListener);
    }

    private boolean usuarioAnonimo() {
        // Precondition: a current user exists. A null or empty email counts as anonymous.
        return usuario.getCurrentUser().getEmail() == null || usuario.getCurrentUser().getEmail().isEmpty();
    }

    private boolean usuarioEstaLogado() {
        return usuario.getCurrentUser() != null;
    }

    private void mostrarPropagandaFaixa() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(adRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Because the drawer is set as the openable layout, navigateUp opens it at a top-level
        // destination and pops the back stack elsewhere. super is the fallback when it cannot
        // navigate.
        return NavigationUI.navigateUp(navController, mAppBarConfiguration) || super.onSupportNavigateUp();
    }
}
