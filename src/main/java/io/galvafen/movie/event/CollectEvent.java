package io.galvafen.movie.event;

/**
 * Posted when a movie is collected (true) or removed from the collection (false, with its id).
 */
public class CollectEvent {
    private final boolean collected;
    private final String subjectId;

    public CollectEvent(boolean collected) {
        this(collected, null);
    }

    public CollectEvent(boolean collected, String subjectId) {
        this.collected = collected;
        this.subjectId = subjectId;
    }

    public boolean isCollected() {
        return collected;
    }

    public String getSubjectId() {
        return subjectId;
    }
}
