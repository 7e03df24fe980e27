/*
 * Turns raw touches on a RecyclerView into tap and long-press callbacks that carry the touched
 * child view and its adapter position. The GestureDetector built in the constructor decides which
 * gesture happened. onInterceptTouchEvent feeds it events and reports a tap when it returns true,
 * while long presses come from the detector's own onLongPress.
 */
package com.fenberio.rubikscube_allinone;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

   private OnItemClickListener mListener;

    /**
     * Extending AdapterView.OnItemClickListener also obliges implementers to provide its
     * four-argument onItemClick, but this class calls only the two methods declared here.
     */
    public interface OnItemClickListener extends AdapterView.OnItemClickListener {
        void
    onItemClick(View view, int position);
        void onLongItemClick(View view, int position);
    }

    GestureDetector mGestureDetector;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
        mListener = listener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector's onTouchEvent return true on the finger-up of
                // a tap. That is the signal onInterceptTouchEvent uses to fire onItemClick.
                return true;
            } @Override public void onLongPress(MotionEvent e) {
                // The lookup is null when the press lands between items, and then no callback
                // fires.
                View childview = recyclerView.findChildViewUnder(
                        e.getX(), e.getY()); if (childview != null && mListener != null) {
                    mListener.onLongItemClick(childview, recyclerView.getChildAdapterPosition(childview));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        // Because the && short-circuits, the detector only sees events that land on a child while
        // a listener is set. Returning true claims the event from the children.
        View childView = view.findChildViewUnder(
                e.getX(), e.getY()); if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            mListener.onItemClick (childView, view.getChildAdapterPosition(childView)); return true;
        } return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) { }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) { }

}
