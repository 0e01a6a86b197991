package app.repository;

import com.garlador.client.db.entity.DietEntity;
import com.garlador.client.db.entity.PetDetail;

/**
 * A pet together with its diet profile, as the diet editor works on them.
 */
public class DietRepositoryHolder {
    public PetDetail pet;
    public DietEntity diet;
}
