package io.galvafen.library.core.event;

/**
 * Posted when the app exits.
 */
public class OnExitEvent {
}
