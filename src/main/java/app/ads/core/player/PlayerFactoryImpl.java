/*
 * Player factory that builds a new AndroidMediaPlayer on each createPlayer call and keeps the
 * latest one in player, so the controller can stop it directly.
 */
package app.ads.core.player;

import android.content.Context;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.PlayerFactory;

public class PlayerFactoryImpl extends PlayerFactory {

    public AndroidMediaPlayer player;

    public PlayerFactoryImpl() {

    }

    @Override
    public AbstractPlayer createPlayer(Context context) {
        this.player = new AndroidMediaPlayer(context);
        return this.player;
    }
}
