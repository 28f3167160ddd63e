/*
 * Rotation modifier that keeps a milk sprite swinging. When a sweep ends it registers a copy with
 * start and end angles swapped and the same duration, so the sprite rocks between -45 and 45
 * degrees.
 */
package pelvivio;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.RotationModifier;

class AkBallGameMilkRotationModifier extends RotationModifier {
        protected float begin_degree;
        protected float end_degree;
        protected AkBallGameMilk milk;

        public AkBallGameMilkRotationModifier(float duration, float from_rotation, float to_rotation, AkBallGameMilk milk_) {
            super(duration, from_rotation, to_rotation);
            begin_degree = from_rotation;
            end_degree = to_rotation;
            milk = milk_;
        }

        @Override
        protected void onModifierFinished(IEntity pItem) {
            super.onModifierFinished(pItem);
            // Only read when a sweep ends, so after the milk is pooled the current sweep runs out
            // and the chain stops.
            if(!milk.isInPool())
            {
                AkBallGameMilkRotationModifier reverse_modifier = new AkBallGameMilkRotationModifier(this.mDuration, end_degree, begin_degree, milk);
                pItem.registerEntityModifier(reverse_modifier);
            }
        }
    }
