/*
 * Rotation modifier that keeps a knife swinging by re-registering itself reversed. When a sweep
 * finishes, a new modifier runs from the old end angle back to the old start angle over the same
 * duration.
 */
package pelvivio;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.RotationModifier;

class AkBallGameKnifeRotationModifier extends RotationModifier {
        protected float begin_degree;
        protected float end_degree;
        protected AkBallGameKnife knife;

        public AkBallGameKnifeRotationModifier(float duration, float from_rotation, float to_rotation, AkBallGameKnife knife_) {
            super(duration, from_rotation, to_rotation);
            begin_degree = from_rotation;
            end_degree = to_rotation;
            knife = knife_;
        }

        @Override
        protected void onModifierFinished(IEntity pItem) {
            super.onModifierFinished(pItem);
            // Tested only at the end of a sweep, so once the knife is pooled the sweep in progress
            // finishes and no reverse sweep is added.
            if(!knife.isInPool())
            {
                AkBallGameKnifeRotationModifier reverse_modifier = new AkBallGameKnifeRotationModifier(this.mDuration, end_degree, begin_degree, knife);
                pItem.registerEntityModifier(reverse_modifier);
            }
        }
    }
