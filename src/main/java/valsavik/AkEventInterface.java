package valsavik;

/*
 * This interface is used for separate the logic from Entities/Shapes/... so we can reuse them in
 * another context.
 */
public interface AkEventInterface {
    /**
     * Implementers receive only a name; any other data must come from their own state.
     */
    public void doEvent(String event_name);
}
