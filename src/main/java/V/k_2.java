package V;

import java.util.List;

/** A window layout: the display features (folds, hinges) of the window. */
public final class k_2 {
    public final List a;

    public k_2(List displayFeatures) {
        this.a = displayFeatures;
    }
}
