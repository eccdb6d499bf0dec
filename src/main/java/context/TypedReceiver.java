package context;

import types.KotlinType;

/**
 * Anything that can report the KotlinType it stands for.
 */
public interface TypedReceiver {
    KotlinType getType();
}
