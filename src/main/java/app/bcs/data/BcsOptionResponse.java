package app.bcs.data;

public class BcsOptionResponse {
}
