package health;

public class HealthDialogClickListener {
}
