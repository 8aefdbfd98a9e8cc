#!/usr/bin/env python3
"""A stand-in for the three servers the program names, for tests and local runs only:
dbserver.geosurvey.example and strata-data.example (the /ords/<package>.<proc>?... XML services)
and www.geosurvey.example (files from stubs/data/www/<path>).
Usage: python3 stubs/server.py PORT, then point the JVM's proxy at it
(-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT). Requests come in proxy form (absolute URLs).
Every reply is computed from the tables stubs/data/*.tsv and the query's parameters; save_data and
delete_data change the tables in memory only."""
import math, mimetypes, os, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import unquote, unquote_plus, urlsplit
from xml.sax.saxutils import escape, quoteattr

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data')


def load(name):
	with open(os.path.join(DATA, name + '.tsv'), encoding='utf-8') as f:
		lines = [l.rstrip('\n').split('\t') for l in f if l.strip()]
	return [dict(zip(lines[0], l)) for l in lines[1:]]


T = {n: load(n) for n in ('counties', 'wells', 'las_files', 'zeller', 'tops', 'tops_eval', 'regions', 'users')}


def xml(root, elem, rows):
	items = ''.join('<%s %s/>\n' % (elem, ' '.join('%s=%s' % (k, quoteattr(v)) for k, v in r.items())) for r in rows)
	return '<?xml version="1.0" encoding="UTF-8"?>\n<%s>\n%s</%s>\n' % (root, items, root)


def kid(q):
	# the well the query names, by sKID or by sAPI
	if 'sKID' in q:
		return q['sKID']
	return next((w['sKID'] for w in T['wells'] if w['sAPI'] == q.get('sAPI')), None)


def wells(app):
	def f(q):
		cs = [c['sCounty'] for c in T['counties']
			if c['sCounty'] == q.get('sCounty', '').lower() or c['idArea'] == q.get('sArea')]
		return xml('wells', 'well', [w for w in T['wells'] if w['app'] == app and w['county'] in cs])
	return f


def las(q):
	return xml('las_files', 'file', [r for r in T['las_files'] if r['sKID'] == kid(q)])


def regions(q):
	return xml('regions', 'region', [r for r in T['regions'] if r['sAPI'] == q.get('sAPI')])


def zeller(q):
	return xml('tops', 'top', [z for z in T['zeller'] if q.get('sName', '').lower() in z['sName'].lower()])


def tops(app):
	def f(q):
		return xml('tops', 'top', [r for r in T['tops'] if r['app'] == app and r['sKID'] == kid(q)
			and r['sSource'] == q.get('src', r['sSource'])])
	return f


def evals(q):
	return xml('tops', 'top', [r for r in T['tops_eval'] if r['sKID'] == q.get('sKID')
		and r['sKEY'] == q.get('sZeller', r['sKEY'])])


def error(s):
	return '<?xml version="1.0" encoding="UTF-8"?>\n<reply><error>%s</error></reply>\n' % escape(s)


def number(s):
	try:
		return math.isfinite(float(s))
	except ValueError:
		return False


def change(table, app, save):
	# save_data adds or replaces, delete_data removes, a top by KID + source + Zeller unit
	def f(q):
		if not any(w['sKID'] == q.get('sKID') for w in T['wells']):
			return error('sKID %s is missing or not a well' % q.get('sKID', ''))
		for p in ('dTop', 'dBase') if save else ():
			if not number(q.get(p)):
				return error('%s is not a number: %s' % (p, q.get(p, '')))
		key = lambda r: (r['sKID'], r['sSource'], r['sKEY']) == (q['sKID'], q.get('src', ''), q.get('sZeller', ''))
		T[table] = [r for r in T[table] if not (key(r) and r.get('app', app) == app)]
		if save:
			r = {'sKID': q['sKID'], 'sSource': q.get('src', ''), 'sKEY': q.get('sZeller', ''), 'sName': q.get('sName', ''),
				'depthStart': q['dTop'], 'depthEnd': q['dBase'], 'sEval': q.get('sEval', '')}
			T[table].append(dict(r, app=app) if table == 'tops' else r)
		return error('')
	return f


def user(q):
	e = q.get('sEmail', '').strip().lower()
	return xml('users', 'user', [{'sKEY': next((u['sKEY'] for u in T['users'] if u['sEmail'] == e), '0')}])


P = 'iqstrat.'
ROUTES = {
	P + 'iqstrat_type_log_county_pkg.getCounties': lambda q: xml('counties', 'county', T['counties']),
	P + 'iqstrat_type_log_wells_pkg.getWellXML': wells('TL'),
	P + 'iqstrat_doe_co2_wells_pkg.getWellXML': wells('CO2'),
	P + 'kgs_las_files_pkg.getXML': las,
	P + 'iqstrat_type_log_LAS_pkg.getXML': las,
	P + 'kgs_regions_pkg.getXML': regions,
	P + 'iqstrat_zeller_pkg.getTopsXML': zeller,
	P + 'iqstrat_type_log_tops_pkg.getXML': tops('TL'),
	P + 'iqstrat_doe_co2_tops_pkg.getXML': tops('CO2'),
	P + 'iqstrat_type_log_tops_eval_pkg.getTopsXML': evals,
	P + 'iqstrat_type_log_tops_pkg.save_data': change('tops', 'TL', True),
	P + 'iqstrat_type_log_tops_pkg.delete_data': change('tops', 'TL', False),
	P + 'iqstrat_type_log_tops_eval_pkg.save_data': change('tops_eval', None, True),
	P + 'iqstrat_type_log_tops_eval_pkg.delete_data': change('tops_eval', None, False),
	P + 'kgs_user_pkg.getXML': user,
}


class Handler(BaseHTTPRequestHandler):
	def do_GET(self):
		u = urlsplit(self.path)
		q = {k: unquote_plus(v) for k, _, v in (p.partition('=') for p in u.query.split('&') if p)}
		body, kind = None, 'text/xml; charset=utf-8'
		if u.hostname in ('dbserver.geosurvey.example', 'strata-data.example') and u.path.startswith('/ords/'):
			f = ROUTES.get(unquote(u.path[6:]))
			body = f(q).encode('utf-8') if f else None
		elif u.hostname == 'www.geosurvey.example':
			path = os.path.normpath(os.path.join(DATA, 'www', unquote(u.path).lstrip('/')))
			if path.startswith(os.path.join(DATA, 'www') + os.sep) and os.path.isfile(path):
				with open(path, 'rb') as fh:
					body, kind = fh.read(), mimetypes.guess_type(path)[0] or 'application/octet-stream'
		if body is None:
			return self.send_error(404)
		self.send_response(200)
		self.send_header('Content-Type', kind)
		self.send_header('Content-Length', str(len(body)))
		self.end_headers()
		self.wfile.write(body)

	def log_message(self, *args):
		pass


if __name__ == '__main__':
	ThreadingHTTPServer(('127.0.0.1', int(sys.argv[1])), Handler).serve_forever()
