/*
 * No-argument callback; the tests run one through TaskRunnable kind 3.
 */
package flc.ast;

/**
 * An action handed in by its caller and run later by TaskRunnable.
 */
public interface PendingAction {
    void perform();
}
