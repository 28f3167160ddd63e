/*
 * Wraps one AndEngine sound effect as a scene entity whose asset is loaded by onCreateResources
 * through the activity's sound manager; the scene lifecycle hooks do nothing. Both playSound
 * variants skip playback while the shared mute flag is set, and both need onCreateResources to
 * have run first.
 */
package allaria;

import privilix.AkEntityInterface;
import privilix.AkGameInfoContainter;
import privilix.AkScene;

import com.norbenex.toop.MainActivity;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.Entity;

public class AkSound extends Entity implements AkEntityInterface
{
	private Sound sound;
	MainActivity main_activity;
	AkScene scene;
	
	private String file_name;
	
	public AkSound(MainActivity main_activity_, AkScene scene_, String file_name_)
	{
		main_activity = main_activity_;
		scene = scene_;
		file_name = file_name_;
	}
	public void onCreateResources() throws IOException
	{
		sound = SoundFactory.createSoundFromAsset(main_activity.getSoundManager(), main_activity, file_name);
	}
	public void onCreateScene()
	{
		
	}
	public void onPopulateScene()
	{
		
	}
	public void Reset()
	{
		
	}
	public void Sleep()
	{
		
	}
	public void playSound()
	{
		if(!AkGameInfoContainter.mute)
		{
			// Stopping before playing ends this sound's earlier playback, so repeated triggers
			// restart it rather than layering it.
			sound.stop();
			sound.play();
		}
	}
	public void playSound(float volume)
	{
		if(!AkGameInfoContainter.mute)
		{
			sound.stop();
			sound.setVolume(volume);
			sound.play();
		}
	}
	public Sound getSound()
	{
		return sound;
	}
}
