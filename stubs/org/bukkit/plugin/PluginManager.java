package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/**
 * Stand-in for the Paper API (stubs/): callEvent hands an event to each @EventHandler method of the
 * registered listeners whose one parameter takes it.
 */
public class PluginManager
{
	private final List<Listener> listeners = new ArrayList<>();
	
	public void registerEvents( final Listener listener, final Plugin plugin )
	{
		this.listeners.add( listener );
	}
	
	public void callEvent( final Event event )
	{
		for ( final Listener listener : this.listeners )
			for ( final Method method : listener.getClass().getMethods() )
				if ( method.isAnnotationPresent( EventHandler.class ) && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance( event ) )
					try
					{
						method.invoke( listener, event );
					}
					catch ( final ReflectiveOperationException e )
					{
						throw new IllegalStateException( "event handler failed: " + method, e );
					}
	}
}
