/*
 * Deferred stop that CastPlayer queues during a load; MediaLoadCallback runs it once the load
 * finishes.
 */
package media.cast;

public final class PendingStopAction extends PendingAction{
    public final CastPlayer player;
    public PendingStopAction(CastPlayer castPlayer) {
        super(castPlayer, ActionType.STOP);
        this.player = castPlayer;
    }
    @Override
    public final void run(){
        this.player.stop();
    }
}
