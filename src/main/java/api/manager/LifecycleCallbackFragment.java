/*
 * Fragment that keeps string-keyed LifecycleCallback objects and forwards its own lifecycle
 * methods to each of them, recording in state the last stage reached, from 1 to 5. y and G
 * together give each callback its own saved Bundle: G writes a fresh Bundle per callback under its
 * key, and y reads it back under the same key. Activity results are passed on to every callback.
 */
package api.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.collection.ArrayMap;
import obf.androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import obf.androidx.fragment.app.FragmentHostCallback;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import api.manager.LifecycleFragment;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class LifecycleCallbackFragment extends Fragment implements LifecycleFragment {

    /**
     * Each single call is synchronized on the wrapper map, and ArrayMap keeps a compact insertion
     * store keyed by the callback's name.
     */
    public final Map<String, LifecycleCallback> callbacks =
            Collections.synchronizedMap(new ArrayMap<>());

    public int state = 0;
    public Bundle savedBundle;

    static {
        // the map is created but not kept
        new WeakHashMap<>();
    }

    @Override
    public final Activity a() {
        // Returns null when P is null; otherwise it returns P's x, cast to FragmentActivity.
        FragmentHostCallback host = P;
        return host == null ? null : (FragmentActivity) host.x;
    }

    @Override
    public final void y(Bundle savedInstanceState) {
        super.y(savedInstanceState);

        state = 1;
        // Kept so that the most recent saved state stays available after y returns.
        savedBundle = savedInstanceState;
        for (Map.Entry<String, LifecycleCallback> entry : callbacks.entrySet()) {
            // With no saved state, every callback gets null; otherwise each one gets only the
            // sub-bundle stored under its own key, which may be null if G never saved it.
            entry.getValue().c(
                    savedInstanceState != null ? savedInstanceState.getBundle(entry.getKey()) : null);
        }
    }

    @Override
    public final void H() {
        Z = true;
        state = 2;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.f();
        }
    }

    @Override
    public final void F() {
        Z = true;
        state = 3;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.d();
        }
    }

    @Override
    public final void G(Bundle outState) {
        for (Map.Entry<String, LifecycleCallback> entry : callbacks.entrySet()) {
            // A new Bundle per callback keeps each callback's keys apart, so two callbacks writing
            // the same key cannot overwrite each other.
            Bundle bundle = new Bundle();
            entry.getValue().e(bundle);
            outState.putBundle(entry.getKey(), bundle);
        }
    }

    @Override
    public final void I() {
        Z = true;
        state = 4;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.g();
        }
    }

    @Override
    public final void A() {
        Z = true;
        state = 5;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.getClass();
        }
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer,
            String[] args) {
        super.dump(prefix, fd, writer, args);
        for (LifecycleCallback callback : callbacks.values()) {
            callback.getClass();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass handles the result first, then every callback sees the same request code,
        // result code and data.
        super.onActivityResult(requestCode, resultCode, data);
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }
}
