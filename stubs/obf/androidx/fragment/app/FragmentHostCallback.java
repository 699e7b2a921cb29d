// Stand-in for the obfuscated build of androidx's FragmentHostCallback (x = the activity) that the unreached LifecycleCallbackFragment reads.
package obf.androidx.fragment.app;

public class FragmentHostCallback {
    public Object x;
}
