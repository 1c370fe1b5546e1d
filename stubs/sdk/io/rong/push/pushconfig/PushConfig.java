// Stand-in for RongCloud push (io.rong.push.pushconfig.PushConfig): which vendor channels push is
// set up for.
package io.rong.push.pushconfig;

import io.rong.push.PushType;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * RongCloud's builder enables vendors with app ids and keys; this stub records only types.
 */
public class PushConfig {
    private final Set<PushType> enabledTypes;

    private PushConfig(Set<PushType> enabledTypes) {
        this.enabledTypes = Collections.unmodifiableSet(enabledTypes);
    }

    public Set<PushType> getEnabledTypes() {
        return enabledTypes;
    }

    public static class Builder {
        private final Set<PushType> enabledTypes = EnumSet.noneOf(PushType.class);

        public Builder enable(PushType type) {
            enabledTypes.add(type);
            return this;
        }

        public PushConfig build() {
            return new PushConfig(EnumSet.copyOf(enabledTypes.isEmpty() ? EnumSet.of(PushType.RONG) : enabledTypes));
        }
    }
}
