[
  "https://i.pinimg.com/736x/15/88/1d/15881d20c2a62c3708ad27dd3398c738.jpg"
]
