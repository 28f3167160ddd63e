/*
 * Rotation modifier that chains itself into an endless swing for a feather. Each finished sweep
 * registers a new modifier with the start and end angles swapped and the same duration, so -45 to
 * 45 is followed by 45 to -45.
 */
package pelvivio;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.RotationModifier;

class AkBallGameFeatherRotationModifier extends RotationModifier {
        protected float begin_degree;
        protected float end_degree;
        protected AkBallGameFeather feather;

        public AkBallGameFeatherRotationModifier(float duration, float from_rotation, float to_rotation, AkBallGameFeather feather_) {
            super(duration, from_rotation, to_rotation);
            begin_degree = from_rotation;
            end_degree = to_rotation;
            feather = feather_;
        }

        @Override
        protected void onModifierFinished(IEntity pItem) {
            super.onModifierFinished(pItem);
            // Checked only when a sweep ends, so a sweep already running when the feather is
            // pooled still completes before the swing stops.
            if(!feather.isInPool())
            {
                AkBallGameFeatherRotationModifier reverse_modifier = new AkBallGameFeatherRotationModifier(this.mDuration, end_degree, begin_degree, feather);
                pItem.registerEntityModifier(reverse_modifier);
            }
        }
    }
