// Stand-in for the obfuscated build of material's Chip (F = its internal checked listener) that the unreached ChipCheckedListener reads.
package obf.com.google.android.material.chip;

import android.widget.CompoundButton;

public class Chip {
    public CompoundButton.OnCheckedChangeListener F;
}
