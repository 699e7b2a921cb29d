package api.manager;

import com.google.android.gms.common.Feature;
import api.manager.ApiKey;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

/**
 * Key pairing an {@link ApiKey} with a {@link Feature}.
 */
public final class FeatureKey {

    /**
     * Both fields are final and feed equals and hashCode, so a key's identity stays fixed once
     * built and it is usable as a hash map key.
     */
    public final ApiKey<?> key;
    public final Feature feature;

    @Override
    public final boolean equals(Object o) {
        if (o == null || !(o instanceof FeatureKey)) {
            return false;
        }
        FeatureKey other = (FeatureKey) o;
        // Objects.equal treats two nulls as equal, so keys with null fields still compare by
        // value.
        return Objects.equal(this.key, other.key) &&
                Objects.equal(this.feature, other.feature);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields equals compares, so equal keys always give equal hashes.
        return Arrays.hashCode(new Object[] {key, feature});
    }

    @Override
    public final String toString() {
        Objects.ToStringHelper helper = new Objects.ToStringHelper(this);
        helper.a(key, "key");
        helper.a(feature, "feature");
        return helper.toString();
    }

    /**
     * Constructs a FeatureKey.
     * @param key ApiKey to use in hash and equals.
     * @param feature Feature to use in hash and equals.
     */
    public FeatureKey(ApiKey key, Feature feature) {
        this.key = key;
        this.feature = feature;
    }
}
