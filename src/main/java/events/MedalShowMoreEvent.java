package events;

/**
 * Posted when the "show more" row of the profile medal section is tapped, to list every medal.
 */
public class MedalShowMoreEvent {
}
