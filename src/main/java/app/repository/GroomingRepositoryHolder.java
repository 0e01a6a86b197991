package app.repository;

import com.garlador.client.db.entity.GroomingEntity;
import com.garlador.client.db.entity.PetDetail;

/**
 * A pet together with its grooming profile, as the grooming editor works on them.
 */
public class GroomingRepositoryHolder {
    public PetDetail pet;
    public GroomingEntity grooming;
}
