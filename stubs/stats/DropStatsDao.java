package stats;

public class DropStatsDao {
}
