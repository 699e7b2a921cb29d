// Stand-in for the obfuscated build of androidx's Fragment (fields P, Z; lifecycle methods y, A, F, G, H, I) that the unreached LifecycleCallbackFragment extends.
package obf.androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class Fragment {
    public FragmentHostCallback P;
    public boolean Z;

    public void y(Bundle savedInstanceState) {
        throw new UnsupportedOperationException();
    }

    public void A() {
        throw new UnsupportedOperationException();
    }

    public void F() {
        throw new UnsupportedOperationException();
    }

    public void G(Bundle outState) {
        throw new UnsupportedOperationException();
    }

    public void H() {
        throw new UnsupportedOperationException();
    }

    public void I() {
        throw new UnsupportedOperationException();
    }

    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        throw new UnsupportedOperationException();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        throw new UnsupportedOperationException();
    }
}
