/*
 * Checks that RecyclerItemClickListener turns touch events into tap and long-press callbacks
 * carrying the row under the finger. A plain activity hosts a five-row list of 100-pixel TextViews
 * laid out at 300 by 500, so each row covers a known band of y values. Motion events are
 * dispatched straight to the RecyclerView, and the callbacks append strings to eventos, which is
 * then compared in order.
 */
package com.fenberio.rubikscube_allinone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecyclerItemClickListenerTest {

    /**
     * Filled by the listener's callbacks in call order; JUnit makes a new test instance per test,
     * so it starts empty.
     */
    private final List<String> eventos = new ArrayList<>();

    @Test
    public void toqueEToqueLongoChegamComAPosicaoDaLinha() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView linha = new TextView(parent.getContext());
                // Fixed 100-pixel rows make row index equal y divided by 100.
                linha.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(linha) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("linha " + position);
            }

            @Override
            public int getItemCount() {
                // Five rows of 100 pixels fill the 500-pixel height exactly, so every row is laid
                // out.
                return 5;
            }
        });
        rv.addOnItemTouchListener(new RecyclerItemClickListener(a, rv, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                eventos.add("toque " + position + " " + ((TextView) view).getText());
            }

            @Override
            public void onLongItemClick(View view, int position) {
                eventos.add("longo " + position);
            }

            // The AdapterView-style callback records nothing, so any call to it would not show up
            // in eventos.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        }));
        a.setContentView(rv);
        // Measuring and laying out by hand gives the rows real positions before any touch is sent.
        rv.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 300, 500);

        long inicio = SystemClock.uptimeMillis();
        // Down and up at y 250, 50 ms apart, land in row 2, which spans 200 to 300; the recorded
        // text also shows that the view passed is the row bound at position 2.
        rv.dispatchTouchEvent(MotionEvent.obtain(inicio, inicio, MotionEvent.ACTION_DOWN, 50, 250, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(inicio, inicio + 50, MotionEvent.ACTION_UP, 50, 250, 0));
        assertEquals(List.of("toque 2 linha 2"), eventos);

        inicio = SystemClock.uptimeMillis();
        // A down at y 350 with no up, held past the long-press timeout by 100 ms, has to give one
        // long press on row 3 (300 to 400) and no extra tap.
        rv.dispatchTouchEvent(MotionEvent.obtain(inicio, inicio, MotionEvent.ACTION_DOWN, 50, 350, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        assertEquals(List.of("toque 2 linha 2", "longo 3"), eventos);
    }
}
