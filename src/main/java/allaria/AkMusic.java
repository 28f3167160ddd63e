/*
 * Wraps one AndEngine music track as a scene entity: the constructor only stores the asset name
 * and looping flag, and onCreateResources loads the track through the activity's music manager.
 * Reset starts playback while the shared mute flag is off, and Sleep pauses it. The other playback
 * methods pass straight to the loaded Music, so they and Reset and Sleep all need
 * onCreateResources to have run first.
 */
package allaria;

import privilix.AkEntityInterface;
import privilix.AkGameInfoContainter;
import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.entity.Entity;

public class AkMusic extends Entity implements AkEntityInterface
{
	private Music music;
	MainActivity main_activity;
	AkScene scene;
	
	private String file_name;
	private boolean loopping;
	
	public AkMusic(MainActivity main_activity_, AkScene scene_, String file_name_, boolean looping_)
	{
		main_activity = main_activity_;
		scene = scene_;
		file_name = file_name_;
		loopping = looping_;
		
	}
	public void onCreateResources() throws IOException
	{
		music = MusicFactory.createMusicFromAsset(main_activity.getMusicManager(), main_activity, file_name);
		music.setLooping(loopping);
	}
	public void onCreateScene()
	{
		
	}
	public void onPopulateScene()
	{
		
	}
	public void Reset()
	{
		// Start playback unless muted or already playing; failures are ignored
		try
		{
			if(!AkGameInfoContainter.mute && !music.isPlaying())
			{
				music.play();
			}
		}
		catch(Exception exception) {}
	}
	public void Sleep()
	{
		// Checking isPlaying first means Sleep on a track that is already paused does nothing.
		if(music.isPlaying())
		{
			music.pause();
		}
	}
	public void pauseMusic()
	{
		music.pause();
	}
	public void unpauseMusic()
	{
		music.resume();
	}
	public Music getMusic()
	{
		return music;
	}
	public void setVolume(float input)
	{
		music.setVolume(input);
	}
}
