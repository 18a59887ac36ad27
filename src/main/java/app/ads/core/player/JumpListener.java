/*
 * Kotlin tap callback for the skip text. It marks the owner as skipped by the user and, when a
 * VideoView is set, stops the player, ignoring any exception, and then calls onCompletion.
 */
package app.ads.core.player;

import kotlin.jvm.functions.Function1;

public final class JumpListener implements Function1 {
  public final FullVideoController owner;

  public JumpListener(FullVideoController owner) {
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object v) {
    this.owner.userSkipped = true;
    if (this.owner.videoView != null) {
      try {
        this.owner.playerFactory.player.stop();
      } catch (Exception e) {

      }
      this.owner.videoView.onCompletion();
    }
    return null;
  }
}
