package io.galvafen.movie.event;

/**
 * Posted when the home tabs were reordered, enabled or disabled.
 */
public class TabChangedEvent {
}
