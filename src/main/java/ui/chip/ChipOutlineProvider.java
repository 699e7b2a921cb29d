/*
 * Gives the chip view an outline for shadows and clipping, taken from its ChipDrawable.
 */
package ui.chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    @TargetApi(21)
    public final void getOutline(View view, Outline outline) {
        com.google.android.material.chip.ChipDrawable outlineSource = (com.google.android.material.chip.ChipDrawable) this.chip.getChipDrawable();
        if (outlineSource != null) {
            outlineSource.getOutline(outline);
        } else {
            // With no drawable, a fully transparent outline keeps the view from casting any
            // shadow.
            outline.setAlpha(0.0f);
        }
    }
}
